/*
 * Dialog button handler that cancels the current dialog and then asks BasicInfoActivity to show
 * its managed dialog with id 1102, which chains one prompt into the next.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class BasicInfoDialogCancelShowListener implements DialogInterface.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoDialogCancelShowListener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.activity.showDialog(1102);
    }
}
