/*
 * Close-button handler; finishing the data screen returns to the activity beneath it on the stack.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TumorUnderstandDataCloseListener implements View.OnClickListener {
    final TumorUnderstandDataActivity activity;

    TumorUnderstandDataCloseListener(TumorUnderstandDataActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
