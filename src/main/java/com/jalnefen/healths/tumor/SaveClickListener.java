/*
 * On a save click, inserts a new mind-input record and closes via finishWithResult, but only when
 * validateInput passes.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class SaveClickListener
	implements android.view.View.OnClickListener
{

	SaveClickListener(MindInputActivity mindinputactivity)
	{
		super();
		activity = mindinputactivity;
	}

	@Override
	public void onClick(View v)
	{
		if (activity.validateInput())
		{
			activity.insertRecord();
			activity.finishWithResult();
		}
	}

	final MindInputActivity activity;
}
