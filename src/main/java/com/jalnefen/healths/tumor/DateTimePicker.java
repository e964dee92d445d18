/*
 * Adds a time picker to the date picker it extends and places it after the date controls, since
 * addView appends it last. The constructor seeds it from the hour, minute and enableTime layout
 * attributes, which default to the current time and to visible. Both pickers get listener objects
 * that are handed this picker. setDateTime sets the date and then the time, and the two getters
 * read the time picker. The listener field stays null until setOnDateTimeChangedListener is
 * called.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

// DateSetPicker에 시간(TimePicker)을 더한 picker
public class DateTimePicker extends DateSetPicker
{
	final DatePicker datePicker;
	final TimePicker timePicker;
	DateTimePickerListener listener;

	public DateTimePicker(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);

		Calendar currentCal = Calendar.getInstance();

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				AttrIds.DataTimePicker);

		// This lookup comes after super(...), so it can see the views the superclass added;
		// getMonth() is passed to init as DatePicker's zero-based month.
		datePicker = (DatePicker) findViewById(R.id.date_set_picker);
		datePicker.init(getYear(), getMonth(), getDayOfMonth(), new DateTimePickerDateListener(this));

		timePicker = new TimePicker(context);
		timePicker.setCurrentHour(typedArray.getInt(AttrIds.DataTimePicker_hour, currentCal.get(Calendar.HOUR_OF_DAY)));
		timePicker.setCurrentMinute(typedArray.getInt(AttrIds.DataTimePicker_minute, currentCal.get(Calendar.MINUTE)));
		timePicker.setOnTimeChangedListener(new DateTimePickerTimeListener(this));
		timePicker.setVisibility(typedArray.getBoolean(AttrIds.DataTimePicker_enableTime, true) ? View.VISIBLE : View.GONE);
		// Recycled only after the last attribute read, since a TypedArray must not be read once
		// recycled.
		typedArray.recycle();
		addView(timePicker);
	}

	public void setDateTime(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute)
	{
		setDate(year, monthOfYear, dayOfMonth);
		timePicker.setCurrentHour(hourOfDay);
		timePicker.setCurrentMinute(minute);
	}

	public int getCurrentHour()
	{
		return timePicker.getCurrentHour();
	}

	public int getCurrentMinute()
	{
		return timePicker.getCurrentMinute();
	}

	public void setOnDateTimeChangedListener(DateTimePickerListener dateTimeListener)
	{
		this.listener = dateTimeListener;
	}
}
