/*
 * Opens the caution screen for the chosen treatment type: the text shown in spinnerType is read,
 * logged, and passed as the "title" extra to TreatmentCautionActivity.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TreatmentAlarmCautionListener implements View.OnClickListener {
    final TreatmentAlarmActivity activity;

    TreatmentAlarmCautionListener(TreatmentAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        String title = activity.spinnerType.getText().toString();
        AppUtils.logDebug("TreatmentAlarmActivity", "title :  " + title);

        Intent intent = new Intent(activity, TreatmentCautionActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
