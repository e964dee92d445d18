/*
 * Opens a date picker for the mind-input screen, starting at the date currently written on the
 * date button. The text is parsed with AppUtils.koreanDateFormat. If parsing throws, date stays as
 * the current time and the exception is only logged. The picked date goes to the activity's
 * dateSetListener.
 */
package com.jalnefen.healths.tumor;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

class DateButtonClickListener
	implements android.view.View.OnClickListener
{

	DateButtonClickListener(MindInputActivity mindinputactivity)
	{
		super();
		activity = mindinputactivity;
	}

	@Override
	public void onClick(View view)
	{
         String dateStr = activity.dateButton.getText().toString();
         
        
         Calendar calendar = Calendar.getInstance();
 		 Date date = new Date();
 		try{
           	date = AppUtils.koreanDateFormat.parse(dateStr);
           	
        }catch(Exception e){
        	AppUtils.logDebug("MindInputActivity", "Exception in parsing date : " + date);
        	
        	
        }
  
		calendar.setTime(date);
		 
	     // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed without
	     // adjustment.
	     DatePickerDialog datePicker = new DatePickerDialog(activity, activity.dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
	     datePicker.show();
	       
	}

	final MindInputActivity activity;
}
