/*
 * Clicking the attached view finishes the medicine input activity passed in at construction, with
 * no other step.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MedicineInputCancelListener implements View.OnClickListener {
    final MedicineInputActivity activity;
    MedicineInputCancelListener(MedicineInputActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.finish();
    }
}
