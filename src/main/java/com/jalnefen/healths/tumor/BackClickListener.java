/*
 * Closes the mind-input screen on a back click with a plain finish(), unlike the save, modify and
 * delete handlers.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class BackClickListener
	implements android.view.View.OnClickListener
{

	BackClickListener(MindInputActivity mindinputactivity)
	{
		super();
		activity = mindinputactivity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}

	final MindInputActivity activity;
}
