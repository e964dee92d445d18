/*
 * Lets the user pick a date and hands it back as a formatted string in the "date" extra. onCreate
 * seeds the picker from the incoming "date" extra when it is long enough to count as a full date,
 * and otherwise from the picker's own starting date. It stores the formatted value in date. The
 * save and cancel buttons get listeners built around this activity, and setResultAndFinish picks
 * the result code from the title that was passed in.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import java.util.Calendar;
import java.util.Date;

public class DateSetPickerActivity extends Activity 
	{

		/**
		 * The formatted date that setResultAndFinish returns; onCreate sets it, and it is
		 * package-visible to the other classes built around this activity.
		 */
		String date = "";

		private String title = "";

	    final void setResultAndFinish()
	    	{
	    		Intent data = new Intent();
	    		data.putExtra("date", date);
	    		// The three titles map to codes 1, 2 and 3. Any other title sets no result here,
	    		// so the caller receives the default RESULT_CANCELED even though the extra was
	    		// built.
	    		if (title.equals("출산예정일 설정"))
	    			{
	    				setResult(1, data);
	    			}
	    			else if (title.equals("산모생년월일 설정"))
	    				{
	    					setResult(2, data);
	    				}
	    			else if (title.equals("진료일 설정"))
	    				{
	    					setResult(3, data);
	    				}
		    			finish();
    		}

	    			@Override
	    			public void onCreate(Bundle savedInstanceState) 
	    				{
	    					super.onCreate(savedInstanceState);
	    					setContentView(R.layout.date_activity);
		    					DateSetPicker dateSetPicker = (DateSetPicker) findViewById(R.id.date_picker_activity_date_picker);
		    					dateSetPicker.setOnDateSetChangedListener(new DateSetPickerActivityListener(this));
		    					Intent intent = getIntent();
		    					String startDate = intent.getStringExtra("date");
		    					title = intent.getStringExtra("title");
		    					AppUtils.logDebug("DateSetPickerActivity", "date : " + startDate);
		    					AppUtils.logDebug("DateSetPickerActivity", "datelength : " + (startDate == null ? 0 : startDate.trim().length()));
		    					AppUtils.logDebug("DateSetPickerActivity", "title : " + title);
		    					setTitle(title);
		    					Calendar cal = Calendar.getInstance();
		    					// A missing string, or one shorter than 13 characters after
		    					// trimming, counts as no date; the picker's current value,
		    					// normally today, is formatted instead.
		    					if(startDate == null || (startDate.trim().length() < 13)) 
			    							{
		    							cal.set(dateSetPicker.getYear(), dateSetPicker.getMonth(),
			    										dateSetPicker.getDayOfMonth());
		    							date = AppUtils.koreanDateFormat.format(cal.getTime());
			    				} 
		    					else 
			    							{
			    								// tempDate starts as the current time, so if parsing
			    								// fails the picker is moved to now.
			    								Date tempDate = new Date();
			    								try {
			    						tempDate = AppUtils.koreanDateFormat.parse(startDate);
			    						} 
		    							catch (Exception e) 
		    								{
		    									AppUtils.logDebug("DateSetPickerActivity", "Exception in parsing date : " + tempDate);
		    								}
			    							cal.setTime(tempDate);
			    							dateSetPicker.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

			    							// The stored string is formatted again from the parsed
			    							// value rather than copied from the extra.
			    							date = AppUtils.koreanDateFormat.format(tempDate);
			    						}
		    					AppUtils.logDebug("DateSetPickerActivity", "curDateStr : " + date);
		    					Button saveBtn = (Button) findViewById(R.id.saveBtn);
		    					saveBtn.setOnClickListener(new DateSetPickerConfirmListener(this));

			    							Button cancelBtn = (Button) findViewById(R.id.cancelBtn);
			    							cancelBtn.setOnClickListener(new DateSetPickerCloseListener(this));

			    								}
}
