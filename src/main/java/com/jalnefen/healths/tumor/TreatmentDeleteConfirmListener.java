/*
 * Confirms a delete: removes the current treatment, then closes the activity with a null date,
 * whichever dialog button index arrives.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class TreatmentDeleteConfirmListener implements DialogInterface.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentDeleteConfirmListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteTreatment();
        TreatmentInputActivity.finishWithDate(this.activity, null);
    }
}
