package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputFirstCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputFirstCheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox5.isChecked();
	}
}
