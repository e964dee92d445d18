/*
 * Handles the fourth after-care menu button by closing the after-care screen and opening the
 * password login screen, with an "activity" extra naming TumorDiaryListActivity.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareMenu4Listener
	implements android.view.View.OnClickListener
{

	AfterCareMenu4Listener(AfterCareActivity afterCareActivity)
	{
		super();
		activity = afterCareActivity;
	}
	@Override
	public void onClick(View view)
	{
		AppUtils.logDebug("AfterCareActivity", "Menu 4 clicked.");
		
		// finish() runs before the intent is built, and the activity object is still used
		// afterwards to get its context and to start the login screen.
		activity.finish();
		
		Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
		
		intent.putExtra("activity", "TumorDiaryListActivity");
		activity.startActivity(intent);
		
	}

	final AfterCareActivity activity;
}
