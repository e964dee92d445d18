/*
 * Checks the activity's Hickman vein radio button when the attached view is clicked, letting
 * another view select it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class VeinHickmanClickListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    VeinHickmanClickListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.veinHickmanRadio.setChecked(true);
    }
}
