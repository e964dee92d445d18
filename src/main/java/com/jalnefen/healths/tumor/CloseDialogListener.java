/*
 * Cancels the dialog whose button was pressed, regardless of which button, so the dialog's cancel
 * handling applies.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
    final TreatmentInputActivity activity;

    CloseDialogListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
