/*
 * Receives the date chosen in the mind-input picker, stores it in the activity's calendar and
 * writes it back onto the date button.
 */
package com.jalnefen.healths.tumor;

import android.widget.DatePicker;

class DateSetHandler implements android.app.DatePickerDialog.OnDateSetListener
{

	DateSetHandler(MindInputActivity mindinputactivity)
	{
		super();
		activity = mindinputactivity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day)
	{
		activity.calendar.set(year, month, day);
		activity.calendar.getTimeInMillis();
		// The picker's month is zero-based, so month + 1 is written; for example, a picked month
		// of 0 shows as 1. Each number is followed by its own fixed suffix.
		String dateStr = (new StringBuilder("")).append(year).append("\ub144 ").append(month + 1).append("\uC6D4 ").append(day).append("\uC77C").toString();
		activity.dateButton.setText(dateStr);
	}

	final MindInputActivity activity;
}
