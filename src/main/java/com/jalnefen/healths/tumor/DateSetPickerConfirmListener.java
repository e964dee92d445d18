/*
 * On click, calls the owning date-picker activity's setResultAndFinish, the route taken when a
 * date is confirmed.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DateSetPickerConfirmListener implements View.OnClickListener {

	final DateSetPickerActivity owner;
	
	DateSetPickerConfirmListener(DateSetPickerActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		owner.setResultAndFinish();
		}
}
