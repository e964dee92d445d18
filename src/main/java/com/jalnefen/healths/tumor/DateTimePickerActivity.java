/*
 * Date-and-time version of the date picker screen: it seeds a DateTimePicker from the incoming
 * "date" extra and returns the chosen value as a string in the "date" extra. Unlike the date-only
 * screen, setResultAndFinish always uses RESULT_FIRST_USER, whatever the title.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import java.util.Calendar;
import java.util.Date;

public class DateTimePickerActivity extends Activity 
	{
			String date = "";

			private String title = "";

			final void setResultAndFinish()
			{
				Intent data = new Intent();
				data.putExtra("date", date);
				setResult(RESULT_FIRST_USER, data);
				finish();
			}

			@Override
			public void onCreate(Bundle savedInstanceState) 
			{
				super.onCreate(savedInstanceState);
				setContentView(R.layout.datetime_activity);
				DateTimePicker dateTimePicker = (DateTimePicker) findViewById(R.id.datetime_picker_activity_datetime_picker);
				dateTimePicker
						.setOnDateTimeChangedListener(new DateTimePickerActivityListener(this));
				Intent intent = getIntent();
				String startDate = intent.getStringExtra("date");
				title = intent.getStringExtra("title");
				AppUtils.logDebug("DateTimePickerActivity", "date : " + startDate);
				AppUtils.logDebug("DateTimePickerActivity", "title : " + title);
				setTitle(title);
				Calendar cal = Calendar.getInstance();
				// The cut-off here is 18 characters, against 13 for date-only strings; a null or
				// shorter string uses the picker's current date, hour and minute.
				if(startDate == null || (startDate.trim().length() < 18)) 
				{
					// cal.set overwrites only year through minute, so seconds and milliseconds
					// keep the values from Calendar.getInstance.
					cal.set(dateTimePicker.getYear(), dateTimePicker.getMonth(),
							dateTimePicker.getDayOfMonth(),
							dateTimePicker.getCurrentHour(),
							dateTimePicker.getCurrentMinute());
					date = AppUtils.koreanDateTimeFormat.format(cal.getTime());
				} 
				else 
				{
					// If parsing throws, tempDate keeps the current time, so the picker is moved
					// to now and date is formatted from it.
					Date tempDate = new Date();
					try {
						tempDate = AppUtils.koreanDateTimeFormat.parse(startDate);
					} 
					catch (Exception e) 
					{
						AppUtils.logDebug("DateTimePickerActivity", "Exception in parsing date : " + tempDate);
					}
					cal.setTime(tempDate);
					// HOUR_OF_DAY gives the picker the 24-hour value, 0 to 23.
					dateTimePicker.setDateTime(cal.get(Calendar.YEAR), cal
							.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal
							.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));

					date = AppUtils.koreanDateTimeFormat.format(tempDate);
				}
				AppUtils.logDebug("DateTimePickerActivity", "curDateStr : " + date);
				Button saveBtn = (Button) findViewById(R.id.saveBtn);
				saveBtn.setOnClickListener(new DateTimePickerConfirmListener(this));

				Button cancelBtn = (Button) findViewById(R.id.cancelBtn);
				cancelBtn.setOnClickListener(new DateTimePickerCloseListener(this));

			}
}
