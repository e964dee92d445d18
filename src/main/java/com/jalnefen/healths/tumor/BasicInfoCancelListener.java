/*
 * Closes BasicInfoActivity when the bound view is clicked, which returns the user to the screen
 * beneath it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

// 화면 닫기
class BasicInfoCancelListener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoCancelListener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
