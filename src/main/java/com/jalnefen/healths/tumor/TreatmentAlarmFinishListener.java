/*
 * Closes the treatment-alarm screen when its bound view is clicked, by calling finish on the
 * stored activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentAlarmFinishListener implements View.OnClickListener {
    final TreatmentAlarmActivity activity;

    TreatmentAlarmFinishListener(TreatmentAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
