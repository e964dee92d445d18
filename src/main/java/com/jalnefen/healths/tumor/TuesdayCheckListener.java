package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class TuesdayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TreatmentInputActivity activity;

    TuesdayCheckListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        this.activity.tuesdayCheck.isChecked();
    }
}
