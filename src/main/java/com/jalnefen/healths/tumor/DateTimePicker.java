package com.jalnefen.healths.tumor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

// 날짜와 시간을 함께 고르는 picker
public class DateTimePicker extends LinearLayout
{
	final DatePicker datePicker;
	final TimePicker timePicker;
	DateTimePickerListener listener;

	public DateTimePicker(final Context context)
	{
		this(context, null);
	}

	public DateTimePicker(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);

		Calendar currentCal = Calendar.getInstance();

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				AttrIds.DataTimePicker);

		boolean enableTime = typedArray.getBoolean(0, true);
		int year = typedArray.getInt(1, currentCal.get(Calendar.YEAR));
		int monthOfYear = typedArray.getInt(2, currentCal.get(Calendar.MONTH));
		int dayOfMonth = typedArray.getInt(3, currentCal.get(Calendar.DAY_OF_MONTH));
		int hourOfDay = typedArray.getInt(4, currentCal.get(Calendar.HOUR_OF_DAY));
		int minute = typedArray.getInt(5, currentCal.get(Calendar.MINUTE));
		typedArray.recycle();

		datePicker = new DatePicker(context);
		addView(datePicker);
		datePicker.init(year, monthOfYear, dayOfMonth, new DateTimePickerDateListener(this));

		timePicker = new TimePicker(context);
		addView(timePicker);
		timePicker.setCurrentHour(hourOfDay);
		timePicker.setCurrentMinute(minute);
		timePicker.setOnTimeChangedListener(new DateTimePickerTimeListener(this));
		if (!enableTime)
		{
			timePicker.setVisibility(View.GONE);
		}
	}

	public void setDateTime(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute)
	{
		datePicker.updateDate(year, monthOfYear, dayOfMonth);
		timePicker.setCurrentHour(hourOfDay);
		timePicker.setCurrentMinute(minute);
	}

	public int getYear()
	{
		return datePicker.getYear();
	}

	public int getMonth()
	{
		return datePicker.getMonth();
	}

	public int getDayOfMonth()
	{
		return datePicker.getDayOfMonth();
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
