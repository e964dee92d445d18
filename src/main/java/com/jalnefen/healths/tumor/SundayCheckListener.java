package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class SundayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TreatmentInputActivity activity;

    SundayCheckListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        this.activity.sundayCheck.isChecked();
    }
}
