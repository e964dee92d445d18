/*
 * Finishes the medicine list activity whenever the view this listener is attached to is clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MedicineListCloseListener implements View.OnClickListener {
    final MedicineListActivity activity;
    MedicineListCloseListener(MedicineListActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.finish();
    }
}
