/*
 * Opens the activity's managed dialog with id 1010 on click; showDialog routes that id to the
 * activity's onCreateDialog.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TreatmentInputDialogListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentInputDialogListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(1010);
    }
}
