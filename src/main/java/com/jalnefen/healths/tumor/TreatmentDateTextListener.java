/*
 * Writes a date picked in a DatePickerDialog into the activity's inputTimeView as Korean year,
 * month and day text.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class TreatmentDateTextListener implements DatePickerDialog.OnDateSetListener {
    final TreatmentInputActivity activity;

    TreatmentDateTextListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based, so monthOfYear 0 is shown as month 1; day and year
        // pass through unchanged and unpadded.
        String text = String.valueOf(year) + "년 " + String.valueOf(monthOfYear + 1) + "월 " + String.valueOf(dayOfMonth) + "일";
        if (text == null) {
            text = "";
        }
        this.activity.inputTimeView.setText(text);
    }
}
