/*
 * Handles the confirm dialog's button on the telephone-input screen by cancelling the dialog only,
 * so the input activity remains open.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class TelephoneInputConfirmDialogListener implements
        DialogInterface.OnClickListener {
    final TelephoneInputActivity activity;

    TelephoneInputConfirmDialogListener(TelephoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();

    }
}
