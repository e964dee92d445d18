/*
 * Picks which password screen BasicInfoActivity opens for result, based on the stored use-password
 * setting and a static flag.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

// 비밀번호 설정
class BasicInfoPasswordListener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoPasswordListener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(View v) {
        Intent intent;
        // Both conditions must hold to get the change screen: the stored setting equals "Y" and
        // AppUtils.usePasswordFlag is true; if either fails, control falls through to
        // SetPasswordActivity. Both launches use request code 0.
        if (AppUtils.getUsePassword(this.activity.getBaseContext()).equals("Y") && AppUtils.usePasswordFlag) {
            intent = new Intent(this.activity.getBaseContext(), SetChangePasswordActivity.class);
            this.activity.startActivityForResult(intent, 0);
            // The return stops the fall-through launch from also firing.
            return;
        }
        intent = new Intent(this.activity.getBaseContext(), SetPasswordActivity.class);
        this.activity.startActivityForResult(intent, 0);
    }
}
