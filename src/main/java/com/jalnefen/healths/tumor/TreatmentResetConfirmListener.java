package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class TreatmentResetConfirmListener implements DialogInterface.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentResetConfirmListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteTreatment();
        TreatmentInputActivity.finishWithDate(this.activity, null);
    }
}
