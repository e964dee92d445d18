/*
 * On click, deletes the current medicine and then closes the input activity with a result, with no
 * validation or confirmation step.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MedicineInputDeleteListener implements View.OnClickListener {
    final MedicineInputActivity activity;
    MedicineInputDeleteListener(MedicineInputActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.deleteMedicine();
        activity.closeWithResult();
    }
}
