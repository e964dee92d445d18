/*
 * Click handler for the third AfterCareLife menu entry; it only logs the click and closes the
 * current screen, opening nothing new.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class AfterCareLifeMenu3Click implements View.OnClickListener {
    final AfterCareLifeActivity activity;

    AfterCareLifeMenu3Click(AfterCareLifeActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 3
        AppUtils.logDebug("AfterCareLifeActivity", "Menu 3 clicked." );
        activity.finish();
    }
}
