/*
 * Replaces the calendar month screen with TumorUnderstandActivity. The calendar activity is
 * finished before the new one starts, so Back does not return to the calendar.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class Menu1ClickListener implements View.OnClickListener {

	final CalendarMonthViewActivity activity;
	
	Menu1ClickListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AppUtils.logDebug("CalendarMonthViewActivity", "Menu 1 clicked.");
		activity.finish();
		Intent intent = new Intent(activity.getBaseContext(), TumorUnderstandActivity.class);
		activity.startActivity(intent);
		
	}

}
