/*
 * Menu 3 handler on the kind screen: closes it and opens the after-care screen directly, with no
 * password step and no extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorUnderstandKindMenu3Listener implements View.OnClickListener {
    final TumorUnderstandKindActivity activity;

    TumorUnderstandKindMenu3Listener(TumorUnderstandKindActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 3
        AppUtils.logDebug("TumorUnderstandKindActivity", "Menu 3 clicked." );
        // Finishing first keeps the kind screen off the back stack; the close is only scheduled,
        // so the launch still runs.
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), AfterCareActivity.class);
        activity.startActivity(intent);
    }
}
