/*
 * Closes the treatment caution screen when its bound view is clicked, by calling finish on the
 * stored activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentCautionFinishListener implements View.OnClickListener {
    final TreatmentCautionActivity activity;

    TreatmentCautionFinishListener(TreatmentCautionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
