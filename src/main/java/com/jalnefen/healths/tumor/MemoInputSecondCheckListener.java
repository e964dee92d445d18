package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputSecondCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputSecondCheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox6.isChecked();
	}
}
