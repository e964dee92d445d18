/*
 * Handles the button of the password screen's error dialog by cancelling just that dialog and
 * leaving the activity where it was.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class SetPasswordErrorDialogListener implements
        DialogInterface.OnClickListener {
    final SetPasswordActivity activity;

    SetPasswordErrorDialogListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();

    }
}
