/*
 * Answers a dismiss button on a telephone-input dialog by cancelling that dialog, leaving the
 * telephone-input activity and its fields untouched.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class TelephoneInputDialogDismissListener implements
        DialogInterface.OnClickListener {
    final TelephoneInputActivity activity;

    TelephoneInputDialogDismissListener(TelephoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();

    }
}
