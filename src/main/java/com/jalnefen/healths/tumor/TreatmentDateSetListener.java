/*
 * Copies the date chosen in the picker into the activity's year, month and day fields, then
 * refreshes the label.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class TreatmentDateSetListener implements DatePickerDialog.OnDateSetListener {
    final TreatmentInputActivity activity;

    TreatmentDateSetListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.activity.year = year;
        // DatePicker reports months zero-based, so March is stored as 2.
        this.activity.month = monthOfYear;
        this.activity.day = dayOfMonth;
        // The date path passes 1, while the time listener passes 0.
        TreatmentInputActivity.updateDateLabel(this.activity, 1);
    }
}
