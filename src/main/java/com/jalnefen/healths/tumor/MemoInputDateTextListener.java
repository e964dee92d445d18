/*
 * Writes the picked date straight onto the activity's inputTimeButton as Korean year, month and
 * day text, without storing the date fields on the activity.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class MemoInputDateTextListener implements DatePickerDialog.OnDateSetListener{
    final MemoInputActivity activity;
    MemoInputDateTextListener(MemoInputActivity activity) {
        this.activity = activity;
    }
    
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    	
    	// DatePicker months are zero-based, so 1 is added before display; a monthOfYear of 0 is
    	// shown as 1.
    	String dateText = String.valueOf(year)+ "년 " + String.valueOf(monthOfYear+1)+ "월 " + String.valueOf(dayOfMonth)+ "일";
        if(dateText==null) dateText="";
        activity.inputTimeButton.setText(dateText);
    }
}
