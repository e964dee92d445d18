/*
 * Validates the two password fields of the password-setting screen and, when they match, stores
 * the password and turns password use on. Both field texts are first copied into the activity's
 * pending fields, then checked in order: empty password, empty confirmation, mismatch. Only the
 * first failing check shows its dialog.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class SetPasswordSaveListener implements View.OnClickListener {
    final SetPasswordActivity activity;

    SetPasswordSaveListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pendingPassword = activity.loginPwdField.getText().toString();
        activity.pendingPasswordConfirm = activity.loginPwdConfirmField.getText().toString();

        if (activity.pendingPassword.equals("") || activity.pendingPassword == null) {
            activity.showDialog(1002);
        } else if (activity.pendingPasswordConfirm.equals("") || activity.pendingPasswordConfirm == null) {
            activity.showDialog(1004);
        } else if (!activity.pendingPassword.equals(activity.pendingPasswordConfirm)) {
            activity.showDialog(1003);
        } else {
            // 암호 저장
            AppUtils.setPassword(activity.getApplicationContext(), AppUtils.md5Base64(activity.pendingPassword));
            // 암호 사용 유무 설정
            AppUtils.setUsePassword(activity.getApplicationContext(), "Y");
            // The hash-key flag is set to Y together with the use-password flag.
            AppUtils.setMakeHashKeyYn(activity.getApplicationContext(),"Y");

            // Dialog 1001 appears only after all three settings have been written.
            activity.showDialog(1001);
        }
    }
}
