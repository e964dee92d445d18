package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputFifthCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputFifthCheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox9.isChecked();
	}
}
