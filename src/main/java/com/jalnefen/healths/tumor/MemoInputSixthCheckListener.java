package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputSixthCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputSixthCheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox1.isChecked();
	}
}
