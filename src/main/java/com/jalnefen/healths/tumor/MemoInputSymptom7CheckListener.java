/*
 * Check-change handler for MemoInputActivity that, on every toggle, queries the checked state of
 * the activity's symptomBox7 field.
 */
package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputSymptom7CheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputSymptom7CheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox7.isChecked();
	}
}
