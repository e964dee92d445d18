/*
 * Click handler for the first AfterCareLife menu entry: it closes the current screen and opens
 * TumorUnderstandActivity in its place, with no extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareLifeMenu1Click implements View.OnClickListener {
    final AfterCareLifeActivity activity;

    AfterCareLifeMenu1Click(AfterCareLifeActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 1
        AppUtils.logDebug("AfterCareLifeActivity", "Menu 1 clicked." );
        // finish() only marks the activity for closing, so the startActivity call below still
        // runs.
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), TumorUnderstandActivity.class);
        activity.startActivity(intent);
    }
}
