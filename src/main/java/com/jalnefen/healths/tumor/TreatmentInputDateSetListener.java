/*
 * Copies the date picked in the date dialog into the activity's year, month and day fields, then
 * refreshes the label via updateDateLabel with 0; month stays zero-based as DatePicker reports it,
 * so January is 0.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class TreatmentInputDateSetListener implements  DatePickerDialog.OnDateSetListener {
    final TreatmentInputActivity activity;

    TreatmentInputDateSetListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int y, int m, int d) {
        activity.year = y;
        activity.month = m;
        activity.day = d;
        TreatmentInputActivity.updateDateLabel(activity, 0);
    }
}
