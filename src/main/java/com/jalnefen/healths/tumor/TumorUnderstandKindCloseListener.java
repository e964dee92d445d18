/*
 * Close-button handler that finishes the kind screen, returning to the activity beneath it on the
 * stack.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TumorUnderstandKindCloseListener implements View.OnClickListener {
    final TumorUnderstandKindActivity activity;

    TumorUnderstandKindCloseListener(TumorUnderstandKindActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
