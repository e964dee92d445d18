/*
 * Back-button handler that finishes the data screen, returning to whichever activity started it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TumorUnderstandDataBackListener implements View.OnClickListener {
    final TumorUnderstandDataActivity activity;

    TumorUnderstandDataBackListener(TumorUnderstandDataActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
