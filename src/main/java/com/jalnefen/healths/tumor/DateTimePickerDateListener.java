/*
 * Turns a change in the DateTimePicker's date widget into one combined date-time callback, taking
 * hour and minute from its timePicker; skipped while listener is null.
 */
package com.jalnefen.healths.tumor;

import android.widget.DatePicker;

class DateTimePickerDateListener implements DatePicker.OnDateChangedListener {

	final DateTimePicker owner;
	
	DateTimePickerDateListener(DateTimePicker picker) {
		owner = picker;
	}


	
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		
		if (owner.listener != null) {
			
			owner.listener.onDateTimeChanged(
					owner, year, monthOfYear, dayOfMonth, 
					owner.timePicker.getCurrentHour(), owner.timePicker.getCurrentMinute());
		}	
		
	}

}
