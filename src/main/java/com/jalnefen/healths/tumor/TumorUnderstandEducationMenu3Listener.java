/*
 * Menu 3 handler on the education screen: closes it and opens the after-care screen directly, with
 * no password step and no extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorUnderstandEducationMenu3Listener implements View.OnClickListener {
    final TumorUnderstandEducationActivity activity;

    TumorUnderstandEducationMenu3Listener(TumorUnderstandEducationActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 3
        AppUtils.logDebug("TumorUnderstandEducationActivity", "Menu 3 clicked." );
        // Finishing first keeps the education screen off the back stack; the close is only
        // scheduled, so the launch below still runs.
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), AfterCareActivity.class);
        activity.startActivity(intent);
    }
}
