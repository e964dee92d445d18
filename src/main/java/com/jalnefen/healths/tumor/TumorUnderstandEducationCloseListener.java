/*
 * Close-button handler that finishes the education screen, returning the user to the activity
 * beneath it on the back stack.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TumorUnderstandEducationCloseListener implements View.OnClickListener {
    final TumorUnderstandEducationActivity activity;

    TumorUnderstandEducationCloseListener(TumorUnderstandEducationActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
