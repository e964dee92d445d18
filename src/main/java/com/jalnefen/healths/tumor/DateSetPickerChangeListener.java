/*
 * Relays a DatePicker's date change to the DateSetPicker's own changeListener, naming the
 * DateSetPicker as the source; nothing happens while no listener is set.
 */
package com.jalnefen.healths.tumor;

import android.widget.DatePicker;

class DateSetPickerChangeListener implements DatePicker.OnDateChangedListener {

	final DateSetPicker owner;
	
	DateSetPickerChangeListener(DateSetPicker picker) {
		owner = picker;
	}


	
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		
		if (owner.changeListener != null) {
			
			owner.changeListener.onDateChanged(owner, year, monthOfYear, dayOfMonth);
		}
	}

}
