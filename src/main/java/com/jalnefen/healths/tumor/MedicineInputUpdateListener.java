/*
 * On click, updates the existing medicine only when the activity's validateInput returns true,
 * then closes with a result; otherwise the screen stays open.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MedicineInputUpdateListener implements View.OnClickListener {
    final MedicineInputActivity activity;
    MedicineInputUpdateListener(MedicineInputActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        if( activity.validateInput() == true ) {
            activity.updateMedicine();
            activity.closeWithResult();
        }
    }
}
