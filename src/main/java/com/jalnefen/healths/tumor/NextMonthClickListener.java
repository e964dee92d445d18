/*
 * Moves the calendar forward one month. The adapter advances, is told to rebuild its grid, and
 * then the activity refreshes its month heading.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class NextMonthClickListener implements View.OnClickListener {
	
	final CalendarMonthViewActivity activity;
	
	NextMonthClickListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.monthAdapter.nextMonth();
		// Without this notification the grid would keep showing the old month's days.
		activity.monthAdapter.notifyDataSetChanged();
		activity.updateMonthText();
		
	}

}
