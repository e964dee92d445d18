/*
 * Copies the date picked in the dialog into the memo activity's year, month and day fields, then
 * refreshes its date and time text from them.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class MemoInputDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MemoInputActivity activity;
    MemoInputDateSetListener(MemoInputActivity activity) {
        this.activity = activity;
    }
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.year  = year;
        // The month is kept zero-based as DatePicker delivers it, so January is stored as 0.
        activity.month = monthOfYear;
        activity.day   = dayOfMonth;
        activity.updateDateTimeText();
    }
}
