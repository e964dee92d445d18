/*
 * On click, calls the owning date-time picker activity's setResultAndFinish, the route taken when
 * a date and time are confirmed.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DateTimePickerConfirmListener implements View.OnClickListener {

	final DateTimePickerActivity owner;
	
	DateTimePickerConfirmListener(DateTimePickerActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		owner.setResultAndFinish();
	}
}
