/*
 * Receives combined date-and-time changes from a DateTimePicker and stores them, formatted with
 * AppUtils.koreanDateTimeFormat, in the owning activity's date field.
 */
package com.jalnefen.healths.tumor;

import java.util.Calendar;

class DateTimePickerActivityListener implements DateTimePickerListener {

	final DateTimePickerActivity owner;
	
	DateTimePickerActivityListener(DateTimePickerActivity activity) {
		owner = activity;
	}


	
	@Override
	public void onDateTimeChanged(DateTimePicker picker, int year, int monthOfYear,
			int dayOfMonth, int hourOfDay, int minute) {
		Calendar cal = Calendar.getInstance();
		
		// Seconds and milliseconds keep the values of the current instant, because this set call
		// leaves them untouched.
		cal.set(year, monthOfYear, dayOfMonth, hourOfDay, minute);
		
		owner.date = AppUtils.koreanDateTimeFormat.format(cal.getTime());
		
		AppUtils.logDebug("DateTimePickerActivity", "current date string set : " + owner.date);
		
	}

}
