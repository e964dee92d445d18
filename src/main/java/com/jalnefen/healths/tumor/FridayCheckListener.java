/*
 * Watches the activity's fridayCheck box; on each toggle the handler only reads that box's checked
 * state and returns without changing anything.
 */
package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class FridayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TreatmentInputActivity activity;

    FridayCheckListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.fridayCheck.isChecked();
    }
}
