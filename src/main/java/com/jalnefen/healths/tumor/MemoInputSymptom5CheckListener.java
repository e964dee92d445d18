/*
 * Check-change handler for MemoInputActivity that, on every toggle, queries the checked state of
 * the activity's symptomBox5 field.
 */
package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputSymptom5CheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputSymptom5CheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox5.isChecked();
	}
}
