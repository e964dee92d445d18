/*
 * Opens a DatePickerDialog on the diary input screen, preset to the date shown on its dateButton,
 * with owner.dateSetListener receiving the picked date.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

class DiaryInputDateButtonListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputDateButtonListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
		String currentDateStr = owner.dateButton.getText().toString();
		
		Calendar curCalendar = Calendar.getInstance();
		Date kDate = new Date();
		try {
			// The button text is parsed with koreanDateFormat; if parsing throws, kDate keeps the
			// current date from its constructor, so the dialog opens on today.
			kDate = AppUtils.koreanDateFormat.parse(currentDateStr);
		}catch(Exception ex) {
			AppUtils.logDebug("DiaryInputActivity", "Exception in parsing date : " + kDate);
		}

		curCalendar.setTime(kDate);
    	
        // Calendar.MONTH is zero-based, matching what DatePickerDialog expects for its month
        // argument.
        new DatePickerDialog(
        		owner, owner.dateSetListener, 
	       		 curCalendar.get(Calendar.YEAR), 
	       		 curCalendar.get(Calendar.MONTH), 
	       		 curCalendar.get(Calendar.DAY_OF_MONTH)).show();
	}
}
