/*
 * Menu 4 handler, shaped like menu 2. The "activity" extra names TumorDiaryListActivity, so
 * LoginPasswordActivity opens with the diary list as its target after BasicInfoActivity finishes.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

// 비밀번호 확인 후 일지 목록으로 이동
class BasicInfoMenu4Listener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoMenu4Listener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(View view) {
        AppUtils.logDebug("BasicInfoActivity", "Menu 4 clicked.");
        this.activity.finish();

        Intent intent = new Intent(this.activity.getBaseContext(), LoginPasswordActivity.class);
        intent.putExtra("activity", "TumorDiaryListActivity");
        this.activity.startActivity(intent);
    }
}
