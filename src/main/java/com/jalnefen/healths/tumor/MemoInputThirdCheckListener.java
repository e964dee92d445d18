package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputThirdCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputThirdCheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox7.isChecked();
	}
}
