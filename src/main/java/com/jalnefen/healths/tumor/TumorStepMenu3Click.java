/*
 * Click handler for the third TumorUnderstandStep menu entry: it closes the current screen and
 * opens AfterCareActivity, passing no extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorStepMenu3Click implements View.OnClickListener {
    final TumorUnderstandStepActivity activity;

    TumorStepMenu3Click(TumorUnderstandStepActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 3
        AppUtils.logDebug("TumorUnderstandStepActivity", "Menu 3 clicked." );
        activity.finish();
        // The intent is built from the base context rather than from the activity itself, as in
        // the other menu handlers that open a new screen.
        Intent intent = new Intent(activity.getBaseContext(), AfterCareActivity.class);
        activity.startActivity(intent);
    }
}
