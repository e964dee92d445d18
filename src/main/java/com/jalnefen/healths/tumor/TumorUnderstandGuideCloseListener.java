/*
 * Close-button handler that finishes the guide screen, returning the user to the activity beneath
 * it on the back stack.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TumorUnderstandGuideCloseListener implements View.OnClickListener {
    final TumorUnderstandGuideActivity activity;

    TumorUnderstandGuideCloseListener(TumorUnderstandGuideActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
