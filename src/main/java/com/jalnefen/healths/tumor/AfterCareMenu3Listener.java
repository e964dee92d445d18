/*
 * Handles the third after-care menu button by only writing a debug log line; the activity it holds
 * is not used.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class AfterCareMenu3Listener
	implements android.view.View.OnClickListener
{

	AfterCareMenu3Listener(AfterCareActivity afterCareActivity)
	{
		super();
		activity = afterCareActivity;
	}
	@Override
	public void onClick(View view)
	{
		AppUtils.logDebug("AfterCareActivity", "Menu 3 clicked.");
		
	}

	final AfterCareActivity activity;
}
