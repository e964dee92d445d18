/*
 * Answers a button on a password-screen dialog by cancelling only that dialog, so the password
 * activity itself stays open and running.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class SetPasswordDialogDismissListener implements
        DialogInterface.OnClickListener {
    final SetPasswordActivity activity;

    SetPasswordDialogDismissListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();

    }
}
