package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputFourthCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputFourthCheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox8.isChecked();
	}
}
