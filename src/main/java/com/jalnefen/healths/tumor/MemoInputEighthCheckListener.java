package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputEighthCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputEighthCheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox3.isChecked();
	}
}
