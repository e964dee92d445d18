/*
 * Watches the activity's mondayCheck box; on each toggle the handler only reads that box's checked
 * state and returns without changing anything.
 */
package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class MondayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TreatmentInputActivity activity;

    MondayCheckListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.mondayCheck.isChecked();
    }
}
