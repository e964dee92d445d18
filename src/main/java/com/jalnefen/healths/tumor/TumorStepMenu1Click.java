/*
 * Click handler for the first TumorUnderstandStep menu entry; it logs the click and closes the
 * current screen without opening another.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TumorStepMenu1Click implements View.OnClickListener {
    final TumorUnderstandStepActivity activity;

    TumorStepMenu1Click(TumorUnderstandStepActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 1
        AppUtils.logDebug("TumorUnderstandStepActivity", "Menu 1 clicked." );
        activity.finish();
    }
}
