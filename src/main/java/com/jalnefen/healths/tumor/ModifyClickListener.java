/*
 * On a modify click, updates the record and closes with finishWithResult when validateInput
 * passes; otherwise the screen stays open.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class ModifyClickListener
	implements android.view.View.OnClickListener
{

	ModifyClickListener(MindInputActivity mindinputactivity)
	{
		super();
		activity = mindinputactivity;
	}

	@Override
	public void onClick(View v)
	{
		if (activity.validateInput())
		{
			activity.updateRecord();
			activity.finishWithResult();
		}
	}

	final MindInputActivity activity;
}
