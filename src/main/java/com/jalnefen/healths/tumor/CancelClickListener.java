/*
 * Closes the mind-input screen on a cancel click with finish(), the same as BackClickListener, and
 * saves nothing.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class CancelClickListener
	implements android.view.View.OnClickListener
{

	CancelClickListener(MindInputActivity mindinputactivity)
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
