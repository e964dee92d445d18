/*
 * Click handler for the fifth AfterCareLife menu entry: it closes the current screen and opens
 * LoginPasswordActivity with "BasicInfoActivity" as the "activity" string extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareLifeMenu5Click implements View.OnClickListener {
    final AfterCareLifeActivity activity;

    AfterCareLifeMenu5Click(AfterCareLifeActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 5
        AppUtils.logDebug("AfterCareLifeActivity", "Menu 5 clicked." );
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
        // This uses the same extra key as the other handlers that open LoginPasswordActivity, and
        // only the value differs.
        intent.putExtra("activity", "BasicInfoActivity" );
        activity.startActivity(intent);
    }
}
