/*
 * Click handler for the fourth AfterCareLife menu entry: it closes the current screen and opens
 * LoginPasswordActivity with "TumorDiaryListActivity" as the "activity" string extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareLifeMenu4Click implements View.OnClickListener {
    final AfterCareLifeActivity activity;

    AfterCareLifeMenu4Click(AfterCareLifeActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 4
        AppUtils.logDebug("AfterCareLifeActivity", "Menu 4 clicked." );
        // Because this screen is closed here, it is not left behind the login screen that opens
        // next.
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
        intent.putExtra("activity", "TumorDiaryListActivity" );
        activity.startActivity(intent);
    }
}
