/*
 * Menu 1 handler on the guide screen: logs the click and finishes the screen, returning to the
 * previous activity without opening a new one.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TumorUnderstandGuideMenu1Listener implements View.OnClickListener {
    final TumorUnderstandGuideActivity activity;

    TumorUnderstandGuideMenu1Listener(TumorUnderstandGuideActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 1
        AppUtils.logDebug("TumorUnderstandGuideActivity", "Menu 1 clicked." );
        activity.finish();
    }
}
