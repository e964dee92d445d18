/*
 * Replaces the calendar month screen with LoginPasswordActivity. The calendar is finished first.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class Menu4ClickListener implements View.OnClickListener {
	
	final CalendarMonthViewActivity activity;
	
	Menu4ClickListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppUtils.logDebug("CalendarMonthViewActivity", "Menu 4 clicked.");
		activity.finish();
		Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
		// The target screen is named only by this string under the "activity" key, so renaming
		// that class will not update it.
		intent.putExtra("activity", "TumorDiaryListActivity");
		activity.startActivity(intent);
		
	}

}
