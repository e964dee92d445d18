/*
 * Cancels the dialog that owns the pressed button, whatever its index, so any cancel listener on
 * that dialog also runs.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final TreatmentInputActivity activity;

    CancelDialogListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
