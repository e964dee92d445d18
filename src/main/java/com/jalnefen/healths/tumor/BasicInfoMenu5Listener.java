/*
 * Menu 5 handler that only writes a debug log line; it neither closes BasicInfoActivity nor starts
 * another screen.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class BasicInfoMenu5Listener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoMenu5Listener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(View view) {
        AppUtils.logDebug("BasicInfoActivity", "Menu 5 clicked.");
    }
}
