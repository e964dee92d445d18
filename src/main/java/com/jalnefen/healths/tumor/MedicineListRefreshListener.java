/*
 * Clicking the attached view calls the list activity's closeWithResult instead of reloading the
 * list in place.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MedicineListRefreshListener implements View.OnClickListener {
    final MedicineListActivity activity;
    MedicineListRefreshListener(MedicineListActivity activity) {
        this.activity = activity;    
    }
    public void onClick(View v) {
    	activity.closeWithResult();
    }
}
