/*
 * Answers a dismiss button on a treatment-alarm dialog by cancelling that dialog, leaving the
 * alarm activity open.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class TreatmentAlarmDialogDismissListener implements
        DialogInterface.OnClickListener {
    final TreatmentAlarmActivity activity;

    TreatmentAlarmDialogDismissListener(TreatmentAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
