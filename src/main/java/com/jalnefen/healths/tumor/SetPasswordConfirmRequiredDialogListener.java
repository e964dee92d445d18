/*
 * Button handler for a dialog on the password-setting screen that only cancels the dialog, leaving
 * the screen and its entered fields as they are.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class SetPasswordConfirmRequiredDialogListener implements
        DialogInterface.OnClickListener {
    final SetPasswordActivity activity;

    SetPasswordConfirmRequiredDialogListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();

    }
}
