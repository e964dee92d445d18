/*
 * Stores a time chosen in a TimePickerDialog (hourOfDay 0 to 23) in the activity's hour and minute
 * fields, then has the activity refresh date label 1.
 */
package com.jalnefen.healths.tumor;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TreatmentAltTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final TreatmentInputActivity activity;

    TreatmentAltTimeSetListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        this.activity.hour = hourOfDay;
        this.activity.minute = minute;
        TreatmentInputActivity.updateDateLabel(this.activity, 1);
    }
}
