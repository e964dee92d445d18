/*
 * Checks the activity's plan radio button when the attached view is clicked, so another view can
 * select it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class PlanClickListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    PlanClickListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.planRadio.setChecked(true);
    }
}
