/*
 * On click, inserts a new medicine only when the activity's validateInput returns true, then
 * closes with a result; failed validation keeps the screen open.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MedicineInputConfirmListener implements View.OnClickListener {
    final MedicineInputActivity activity;
    MedicineInputConfirmListener(MedicineInputActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        if( activity.validateInput() == true ) {
            activity.insertMedicine();
            activity.closeWithResult();
        }
    }
}
