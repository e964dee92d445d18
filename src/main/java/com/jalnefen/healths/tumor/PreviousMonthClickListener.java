/*
 * Moves the calendar back one month. The adapter steps back, is told to rebuild its grid, and then
 * the activity refreshes its month heading.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class PreviousMonthClickListener implements View.OnClickListener {
	
	final CalendarMonthViewActivity activity;
	
	PreviousMonthClickListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.monthAdapter.previousMonth();
		// Without this notification the grid would keep showing the old month's days.
		activity.monthAdapter.notifyDataSetChanged();
		activity.updateMonthText();
		
	}

}
