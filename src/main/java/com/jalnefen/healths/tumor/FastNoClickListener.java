/*
 * Checks the activity's fast-no radio button when the attached view is clicked, so another view
 * can select it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class FastNoClickListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    FastNoClickListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.fastNoRadio.setChecked(true);
    }
}
