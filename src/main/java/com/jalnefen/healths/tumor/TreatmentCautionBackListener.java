/*
 * Returns from the treatment caution screen when the back view is clicked, by finishing the stored
 * activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentCautionBackListener implements View.OnClickListener {
    final TreatmentCautionActivity activity;

    TreatmentCautionBackListener(TreatmentCautionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
