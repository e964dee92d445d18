/*
 * Closes the treatment-info list on click through the activity's finishWithResult instead of a
 * plain finish call.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentInfoListReloadListener implements View.OnClickListener {
    final TreatmentInfoListActivity activity;

    TreatmentInfoListReloadListener(TreatmentInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithResult();
    }
}
