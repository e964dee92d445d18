/*
 * Checks the activity's port vein radio button when the attached view is clicked, letting another
 * view select it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class VeinPortClickListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    VeinPortClickListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.veinPortRadio.setChecked(true);
    }
}
