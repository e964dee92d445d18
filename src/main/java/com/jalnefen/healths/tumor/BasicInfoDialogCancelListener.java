/*
 * Dialog button handler that only cancels the dialog and leaves BasicInfoActivity open underneath,
 * unlike the finishing variant.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class BasicInfoDialogCancelListener implements DialogInterface.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoDialogCancelListener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
