/*
 * Writes the date chosen for the treatment alarm's insert date onto its button as text in Korean
 * year, month, day order.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class TreatmentAlarmInsertDateListener implements DatePickerDialog.OnDateSetListener {
    final TreatmentAlarmActivity activity;

    TreatmentAlarmInsertDateListener(TreatmentAlarmActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDateSet(DatePicker view, int y, int m, int d) {
        // DatePicker months are zero-based, so m+1 is written: m of 0 shows as 1월 and m of 11 as
        // 12월.
        String date = new StringBuilder()
            .append(y)       //년
            .append("년 ")
            .append(m+1)     //월
            .append("월 ")
            .append(d)       //일
            .append("일")
           .toString();

        date = (date == null) ? "" : date;
        activity.insertDateButton.setText(date);
    }

}
