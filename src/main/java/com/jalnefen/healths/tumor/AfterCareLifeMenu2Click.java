/*
 * Click handler for the second AfterCareLife menu entry: it closes the current screen and opens
 * LoginPasswordActivity, naming CalendarMonthViewActivity in its "activity" extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareLifeMenu2Click implements View.OnClickListener {
    final AfterCareLifeActivity activity;

    AfterCareLifeMenu2Click(AfterCareLifeActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 2
        AppUtils.logDebug("AfterCareLifeActivity", "Menu 2 clicked." );
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
        // The extra holds a screen name as plain text, not a class reference.
        intent.putExtra("activity", "CalendarMonthViewActivity" );
        activity.startActivity(intent );
    }
}
