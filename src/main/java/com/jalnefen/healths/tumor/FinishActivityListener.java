/*
 * Finishes the treatment input activity on any click of the attached view, closing that screen
 * without further steps.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    FinishActivityListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
