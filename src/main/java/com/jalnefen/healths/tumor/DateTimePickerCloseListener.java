/*
 * Finishes the owning date-time picker activity on click, without going through setResultAndFinish
 * as the confirm listener does.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DateTimePickerCloseListener implements View.OnClickListener {

	final DateTimePickerActivity owner;
	
	DateTimePickerCloseListener(DateTimePickerActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
