/*
 * Checks the activity's fast-yes radio button when the attached view is clicked, so another view
 * can select it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class FastYesClickListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    FastYesClickListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.fastYesRadio.setChecked(true);
    }
}
