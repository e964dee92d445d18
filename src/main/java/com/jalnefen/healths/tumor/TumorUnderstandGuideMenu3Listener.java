/*
 * Menu 3 handler on the guide screen: closes it and opens the after-care screen directly, with no
 * password step and no extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorUnderstandGuideMenu3Listener implements View.OnClickListener {
    final TumorUnderstandGuideActivity activity;

    TumorUnderstandGuideMenu3Listener(TumorUnderstandGuideActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 3
        AppUtils.logDebug("TumorUnderstandGuideActivity", "Menu 3 clicked." );
        // Finishing first keeps the guide screen off the back stack; the close is only scheduled,
        // so the launch still runs.
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), AfterCareActivity.class);
        activity.startActivity(intent);
    }
}
