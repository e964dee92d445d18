/*
 * Cancels the owning dialog for every button index, so pressing any button it is set on closes the
 * dialog as cancelled.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final TreatmentInputActivity activity;

    DismissDialogListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
