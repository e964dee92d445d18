/*
 * Handles a tap on a day cell of the month grid. It reads that day from the activity's month
 * adapter and opens CalendarListViewActivity for it, with year, month, day and weekday in a
 * Bundle.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class CalendarDaySelectListener implements OnDataSelectionListener {
	
	final CalendarMonthViewActivity activity;
	
	CalendarDaySelectListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parentView, View childView, int position, long id) {
		CalendarDay item = (CalendarDay) activity.monthAdapter.getItem(position);
		
		int displayYear = activity.monthAdapter.getYear();
		int displayMonth = activity.monthAdapter.getMonth();
		int displayDay = item.getDayNumber();
		String displayWeekday = item.getWeekDay();

		// prepare intent
		Intent intent = new Intent(activity.getBaseContext(), CalendarListViewActivity.class);
		// prepare bundle
		Bundle bundle = new Bundle();
		bundle.putInt("year", displayYear);
		// Adds one to the adapter's month before sending it. For example, an adapter month of 0
		// goes out as 1, so the receiving screen must not add one again.
		bundle.putInt("month", displayMonth+1);
		bundle.putInt("day", displayDay);
		bundle.putString("weekDay", displayWeekday);
		
		intent.putExtras(bundle);
		// The checklist and medicine buttons also use request code 1, so a result from this launch
		// cannot be told apart from theirs by request code alone.
		activity.startActivityForResult(intent, 1);
		
		AppUtils.logDebug("CalendarMonthViewActivity", "Selected : "+displayDay);
		AppUtils.logDebug("CalendarMonthViewActivity", "Selected position: "+position);
		AppUtils.logDebug("CalendarMonthViewActivity", "Selected weekDay: "+displayWeekday);

	}

}
