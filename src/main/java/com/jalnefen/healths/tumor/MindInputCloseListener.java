/*
 * Closes the held MindInputActivity by calling its finish method on any click, whatever view was
 * clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MindInputCloseListener
	implements android.view.View.OnClickListener
{

	MindInputCloseListener(MindInputActivity mindinputactivity)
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
