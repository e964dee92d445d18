/*
 * Click handler that closes the owning TumorUnderstandStepActivity with no logging and no
 * follow-up screen.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TumorStepFinishClick implements View.OnClickListener {
    final TumorUnderstandStepActivity activity;

    TumorStepFinishClick(TumorUnderstandStepActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
