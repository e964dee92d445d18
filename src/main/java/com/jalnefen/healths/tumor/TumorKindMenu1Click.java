/*
 * Click handler for the first TumorUnderstandKind menu entry; it only logs the click and closes
 * TumorUnderstandKindActivity, opening nothing new.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TumorKindMenu1Click implements View.OnClickListener {
    final TumorUnderstandKindActivity activity;

    TumorKindMenu1Click(TumorUnderstandKindActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 1
        AppUtils.logDebug("TumorUnderstandKindActivity", "Menu 1 clicked." );
        activity.finish();
    }
}
