/*
 * Menu 1 handler on the education screen: it logs the click and finishes the screen, so control
 * returns to the previous activity instead of opening another.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TumorUnderstandEducationMenu1Listener implements View.OnClickListener {
    final TumorUnderstandEducationActivity activity;

    TumorUnderstandEducationMenu1Listener(TumorUnderstandEducationActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 1
        AppUtils.logDebug("TumorUnderstandEducationActivity", "Menu 1 clicked." );
        activity.finish();
    }
}
