package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MemoInputNinthCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MemoInputActivity activity;

	MemoInputNinthCheckListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.symptomBox4.isChecked();
	}
}
