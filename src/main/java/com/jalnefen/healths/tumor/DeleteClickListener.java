/*
 * On a delete click, removes the current record through the activity and then closes the screen
 * with finishWithResult; the deletion runs first.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DeleteClickListener
	implements android.view.View.OnClickListener
{

	DeleteClickListener(MindInputActivity mindinputactivity)
	{
		super();
		activity = mindinputactivity;
	}

	@Override
	public void onClick(View v)
	{
		activity.deleteRecord();
		activity.finishWithResult();
	}

	final MindInputActivity activity;
}
