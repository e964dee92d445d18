/*
 * Checks the activity's exe radio button when the attached view is clicked, so clicking another
 * view selects it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class ExeClickListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    ExeClickListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.exeRadio.setChecked(true);
    }
}
