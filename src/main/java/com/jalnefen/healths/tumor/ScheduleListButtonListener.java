/*
 * Opens ScheduleListActivity for the month the calendar activity currently shows. It passes year
 * and month in a Bundle and starts the activity for a result with request code 1.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ScheduleListButtonListener implements View.OnClickListener {
	
	final CalendarMonthViewActivity activity;
	
	ScheduleListButtonListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppUtils.logDebug("CalendarMonthViewActivity", "scheduleListButton clicked.");
		AppUtils.logDebug("CalendarMonthViewActivity", "year --?> "+ activity.displayYear);
		AppUtils.logDebug("CalendarMonthViewActivity", "month --?> "+ (activity.displayMonth+1));
		
		// prepare intent
		Intent intent = new Intent(activity.getBaseContext(), ScheduleListActivity.class);
		// prepare bundle
		Bundle bundle = new Bundle();
		bundle.putInt("year", activity.displayYear);
		// Adds one, so a zero-based displayMonth of 2 is sent as month 3.
		bundle.putInt("month", activity.displayMonth+1);
		intent.putExtras(bundle);
		// start activity
		activity.startActivityForResult(intent, 1);
	}

}
