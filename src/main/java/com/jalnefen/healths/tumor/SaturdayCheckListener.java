package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class SaturdayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TreatmentInputActivity activity;

    SaturdayCheckListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        this.activity.saturdayCheck.isChecked();
    }
}
