/*
 * Handles the confirming button of a password-screen dialog: it cancels the dialog first, then
 * finishes the activity, so both dialog and screen close.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class SetPasswordDialogOkListener implements
        DialogInterface.OnClickListener {
    final SetPasswordActivity activity;

    SetPasswordDialogOkListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();

        activity.finish();
    }
}
