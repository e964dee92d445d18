/*
 * Finishes the medicine input activity it was built with whenever the view it is attached to is
 * clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MedicineInputBackListener implements View.OnClickListener {
    final MedicineInputActivity activity;
    MedicineInputBackListener(MedicineInputActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.finish();
    }
}
