/*
 * Replaces the calendar month screen with LoginPasswordActivity. The calendar is finished first.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class Menu5ClickListener implements View.OnClickListener {

	final CalendarMonthViewActivity activity;
	
	Menu5ClickListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AppUtils.logDebug("CalendarMonthViewActivity", "Menu 5 clicked.");
		activity.finish();
		Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
		// Same key as the diary menu entry but a different value; only this string tells the login
		// screen which screen was requested.
		intent.putExtra("activity", "BasicInfoActivity");
		activity.startActivity(intent);
	}

}
