/*
 * Watches the activity's sundayCheck box; on each toggle the handler only reads that box's checked
 * state and returns without changing anything.
 */
package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class SundayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TreatmentInputActivity activity;

    SundayCheckListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.sundayCheck.isChecked();
    }
}
