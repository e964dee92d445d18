/*
 * Applies the date picked in a dialog to the diary input activity's calendar and to the dateButton
 * label.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DiaryInputDateSetListener implements DatePickerDialog.OnDateSetListener {

	final DiaryInputActivity owner;
	
	DiaryInputDateSetListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		
		owner.calendar.set(year, monthOfYear, dayOfMonth);
		
		owner.calendar.getTimeInMillis();
		
		// monthOfYear is zero-based, so one is added for display: monthOfYear 2 and dayOfMonth 5
		// show as 3월 5일 after the year and 년.
		owner.dateButton.setText(new StringBuilder()
				.append(year).append("년 ")
				.append(monthOfYear + 1).append("월 ")
				.append(dayOfMonth).append("일").toString());
	}
}
