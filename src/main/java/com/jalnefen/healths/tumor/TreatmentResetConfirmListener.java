package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class TreatmentResetConfirmListener implements DialogInterface.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentResetConfirmListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface arg0, int arg1) {
        this.activity.deleteTreatment();
        TreatmentInputActivity.finishWithDate(this.activity, null);
    }
}
