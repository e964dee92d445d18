/*
 * Receives date changes from a DateSetPicker and stores the chosen day, formatted with
 * AppUtils.koreanDateFormat, in the owning activity's date field.
 */
package com.jalnefen.healths.tumor;

import java.util.Calendar;

class DateSetPickerActivityListener implements DateSetPickerListener {

	final DateSetPickerActivity owner;
	
	DateSetPickerActivityListener(DateSetPickerActivity activity) {
		owner = activity;
	}


	
	@Override
	public void onDateChanged(DateSetPicker view, int year, int monthOfYear,
			int dayOfMonth) {
		
		Calendar cal = Calendar.getInstance();
		
		// monthOfYear is zero-based, as Calendar.set expects, and hour, minute and second keep the
		// current time's values.
		cal.set(year, monthOfYear, dayOfMonth);
		
		owner.date = AppUtils.koreanDateFormat.format(cal.getTime());
		
		AppUtils.logDebug("DateSetPickerActivity", "current date string set : " + owner.date);
		
	}

}
