package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputSeventhCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputSeventhCheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox2.isChecked();
	}
}
