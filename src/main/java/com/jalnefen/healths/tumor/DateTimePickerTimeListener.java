/*
 * Turns a change in the DateTimePicker's time widget into one combined date-time callback, taking
 * year, month and day from its datePicker; skipped while listener is null.
 */
package com.jalnefen.healths.tumor;

import android.widget.TimePicker;

class DateTimePickerTimeListener implements TimePicker.OnTimeChangedListener {

	final DateTimePicker owner;
	
	DateTimePickerTimeListener(DateTimePicker picker) {
		owner = picker;
	}


	
	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		
		if (owner.listener != null) {
			owner.listener.onDateTimeChanged(
					owner, owner.datePicker.getYear(), owner.datePicker.getMonth(), owner.datePicker.getDayOfMonth(), 
					hourOfDay, minute);
		}	
		
	}

}
