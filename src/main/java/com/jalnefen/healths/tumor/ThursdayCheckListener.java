package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class ThursdayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TreatmentInputActivity activity;

    ThursdayCheckListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        this.activity.thursdayCheck.isChecked();
    }
}
