package com.jalnefen.healths.tumor;

import android.view.View;

class CloseClickListener2
	implements android.view.View.OnClickListener
{

	CloseClickListener2(MindInputActivity mindinputactivity)
	{
		super();
		activity = mindinputactivity;
	}
	
	@Override
	public void onClick(View view)
	{
		activity.finish();
	}

	final MindInputActivity activity;
}
