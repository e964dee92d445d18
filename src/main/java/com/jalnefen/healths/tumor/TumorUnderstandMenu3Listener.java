/*
 * Menu 3 handler on the main understanding screen: closes it and opens the after-care screen
 * directly, with no password step and no extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorUnderstandMenu3Listener implements View.OnClickListener {
    final TumorUnderstandActivity activity;

    TumorUnderstandMenu3Listener(TumorUnderstandActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 3
        AppUtils.logDebug("TumorUnderstandActivity", "Menu 3 clicked." );
        // Finishing first keeps this screen off the back stack; the close is only scheduled, so
        // the launch still runs.
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), AfterCareActivity.class);
        activity.startActivity(intent);
    }
}
