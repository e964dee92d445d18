/*
 * Menu 1 handler on BasicInfoActivity: it finishes the current screen, then starts
 * TumorUnderstandActivity from the activity's base context.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

// 질환 이해
class BasicInfoMenu1Listener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoMenu1Listener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(View view) {
        AppUtils.logDebug("BasicInfoActivity", "Menu 1 clicked.");
        // finish() only marks the activity to close, so the startActivity call below still runs on
        // this activity.
        this.activity.finish();

        Intent intent = new Intent(this.activity.getBaseContext(), TumorUnderstandActivity.class);
        this.activity.startActivity(intent);
    }
}
