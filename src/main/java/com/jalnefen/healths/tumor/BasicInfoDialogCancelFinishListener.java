/*
 * Dialog button handler that cancels the dialog and then finishes BasicInfoActivity, so one tap
 * both dismisses the prompt and leaves the screen.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class BasicInfoDialogCancelFinishListener implements DialogInterface.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoDialogCancelFinishListener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.finish();
    }
}
