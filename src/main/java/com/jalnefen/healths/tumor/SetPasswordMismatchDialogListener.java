package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class SetPasswordMismatchDialogListener implements
        DialogInterface.OnClickListener {
    final SetPasswordActivity activity;

    SetPasswordMismatchDialogListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();

    }
}
