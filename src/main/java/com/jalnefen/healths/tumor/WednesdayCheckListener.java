package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

/**
 * Watches the activity's wednesdayCheck box; on each toggle the handler only reads that box's
 * checked state and returns without changing anything.
 */
class WednesdayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TreatmentInputActivity activity;

    WednesdayCheckListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.wednesdayCheck.isChecked();
    }
}
