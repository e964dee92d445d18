/*
 * Menu 5 handler on the main understanding screen: closes it and opens the password login screen,
 * naming the basic-info screen in the "activity" extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorUnderstandMenu5Listener implements View.OnClickListener {
    final TumorUnderstandActivity activity;

    TumorUnderstandMenu5Listener(TumorUnderstandActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 5
        AppUtils.logDebug("TumorUnderstandActivity", "Menu 5 clicked." );
        // finish() only schedules the close, so the launch below still runs.
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
        // A plain string rather than a Class, so renaming that activity will not update this
        // value.
        intent.putExtra("activity", "BasicInfoActivity" );
        activity.startActivity(intent);
    }
}
