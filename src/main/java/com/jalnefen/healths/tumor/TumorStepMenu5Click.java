/*
 * Click handler for the fifth TumorUnderstandStep menu entry: it closes the current screen and
 * opens LoginPasswordActivity with "BasicInfoActivity" in the "activity" extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorStepMenu5Click implements View.OnClickListener {
    final TumorUnderstandStepActivity activity;

    TumorStepMenu5Click(TumorUnderstandStepActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 5
        AppUtils.logDebug("TumorUnderstandStepActivity", "Menu 5 clicked." );
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
        // This extra has the same key and value as in AfterCareLifeMenu5Click, so both menus send
        // an identical request.
        intent.putExtra("activity", "BasicInfoActivity" );
        activity.startActivity(intent);
    }
}
