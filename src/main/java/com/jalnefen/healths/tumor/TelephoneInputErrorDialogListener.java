/*
 * Handles the error dialog's button on the telephone-input screen by cancelling the dialog,
 * returning to the still-open input activity.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class TelephoneInputErrorDialogListener implements
        DialogInterface.OnClickListener {
    final TelephoneInputActivity activity;

    TelephoneInputErrorDialogListener(TelephoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();

    }
}
