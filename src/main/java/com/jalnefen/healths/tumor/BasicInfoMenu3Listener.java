/*
 * Menu 3 handler: it finishes BasicInfoActivity and starts AfterCareActivity from the activity's
 * base context, passing no extras, so no password screen comes in between.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

// 사후 관리 화면으로 이동
class BasicInfoMenu3Listener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoMenu3Listener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(View view) {
        AppUtils.logDebug("BasicInfoActivity", "Menu 3 clicked.");
        this.activity.finish();

        Intent intent = new Intent(this.activity.getBaseContext(), AfterCareActivity.class);
        this.activity.startActivity(intent);
    }
}
