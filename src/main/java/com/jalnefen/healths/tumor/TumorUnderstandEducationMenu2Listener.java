/*
 * Menu 2 handler on the education screen: closes it and opens the password login screen, naming
 * the calendar month view in the "activity" extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorUnderstandEducationMenu2Listener implements View.OnClickListener {
    final TumorUnderstandEducationActivity activity;

    TumorUnderstandEducationMenu2Listener(TumorUnderstandEducationActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 2
        AppUtils.logDebug("TumorUnderstandEducationActivity", "Menu 2 clicked." );
        // finish() only schedules the close, so the launch below still runs from this activity.
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
        // A plain string rather than a Class, so renaming that activity will not update this
        // value.
        intent.putExtra("activity", "CalendarMonthViewActivity" );
        activity.startActivity(intent );
    }
}
