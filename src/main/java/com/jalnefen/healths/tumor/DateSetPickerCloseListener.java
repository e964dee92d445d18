/*
 * Finishes the owning date-picker activity on click, without going through setResultAndFinish as
 * the confirm listener does.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DateSetPickerCloseListener implements View.OnClickListener {

	final DateSetPickerActivity owner;
	
	DateSetPickerCloseListener(DateSetPickerActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		owner.finish();
		}
}
