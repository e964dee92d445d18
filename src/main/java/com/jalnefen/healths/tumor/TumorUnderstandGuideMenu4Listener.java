/*
 * Menu 4 handler on the guide screen: closes it and opens the password login screen, naming the
 * diary list in the "activity" extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorUnderstandGuideMenu4Listener implements View.OnClickListener {
    final TumorUnderstandGuideActivity activity;

    TumorUnderstandGuideMenu4Listener(TumorUnderstandGuideActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // Process click for Menu 4
        AppUtils.logDebug("TumorUnderstandGuideActivity", "Menu 4 clicked." );
        // finish() only schedules the close, so the launch below still runs.
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
        // A plain string rather than a Class, so renaming that activity will not update this
        // value.
        intent.putExtra("activity", "TumorDiaryListActivity" );
        activity.startActivity(intent);
    }
}
