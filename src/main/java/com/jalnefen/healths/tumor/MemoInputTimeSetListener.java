/*
 * Stores the picked hour of day, from 0 to 23, and the minute on the memo activity, then refreshes
 * its date and time text from the updated fields.
 */
package com.jalnefen.healths.tumor;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class MemoInputTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final MemoInputActivity activity;
    MemoInputTimeSetListener(MemoInputActivity activity) {
        this.activity = activity;
    }
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        activity.hour   = hourOfDay;
        activity.minute = minute;
        activity.updateDateTimeText();
        
    }
}
