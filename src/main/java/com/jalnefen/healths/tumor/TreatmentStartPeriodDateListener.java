/*
 * Formats a date chosen in a DatePickerDialog as "year년 month월 day일" text and shows it on the
 * owning TreatmentInputActivity's startPeriodButton. The picker's month is zero-based, so 1 is
 * added and a month of 0 shows as 1월.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class TreatmentStartPeriodDateListener implements DatePickerDialog.OnDateSetListener {
	final TreatmentInputActivity activity;

	TreatmentStartPeriodDateListener(TreatmentInputActivity parent) {
		activity = parent;
	}

	public void onDateSet(DatePicker view, int year, int month, int day) {
		String date = new StringBuilder().append(String.valueOf(year))
				.append("년 ").append(String.valueOf(month + 1)).append("월 ")
				.append(String.valueOf(day)).append("일").toString();

		if (date == null){
			date = "";
		}
		activity.startPeriodButton.setText(date);
	}
}
