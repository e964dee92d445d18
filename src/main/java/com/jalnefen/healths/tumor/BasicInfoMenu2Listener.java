/*
 * Menu 2 handler: it closes BasicInfoActivity and opens LoginPasswordActivity, naming
 * CalendarMonthViewActivity as the destination in the "activity" extra so the calendar is reached
 * only through the password screen.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

// 비밀번호 확인 후 달력 화면으로 이동
class BasicInfoMenu2Listener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoMenu2Listener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(View view) {
        AppUtils.logDebug("BasicInfoActivity", "Menu 2 clicked.");
        this.activity.finish();
        Intent intent = new Intent(this.activity.getBaseContext(), LoginPasswordActivity.class);
        intent.putExtra("activity", "CalendarMonthViewActivity");
        this.activity.startActivity(intent);
    }
}
