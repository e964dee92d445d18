/*
 * Replaces the calendar month screen with AfterCareActivity. The calendar is finished first, so it
 * is not left on the back stack behind the after-care screen.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class Menu3ClickListener implements View.OnClickListener {
	
	final CalendarMonthViewActivity activity;
	
	Menu3ClickListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppUtils.logDebug("CalendarMonthViewActivity", "Menu 3 clicked.");
		activity.finish();
		Intent intent = new Intent(activity.getBaseContext(), AfterCareActivity.class);
		activity.startActivity(intent);
		
	}

}
