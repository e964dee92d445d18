/*
 * Checks the activity's midline vein radio button when the attached view is clicked, letting
 * another view select it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class VeinMidlineClickListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    VeinMidlineClickListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.veinMidlineRadio.setChecked(true);
    }
}
