/*
 * Compound view that inflates a layout holding a DatePicker and starts it at the year, month and
 * day attributes from XML, each defaulting to the current date. The getters and setDate pass
 * straight through to the inner picker. The listener registered from outside is kept in a field,
 * while the inner picker reports its changes to a DateSetPickerChangeListener built around this
 * view.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

public class DateSetPicker extends LinearLayout
{
	private final DatePicker datePicker;
	DateSetPickerListener changeListener;

	public DateSetPicker(final Context context)
	{
		this(context, null);
	}

	public DateSetPicker(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.date_set_picker, this, true);						

		Calendar currentCal = Calendar.getInstance();

		// Month follows Calendar numbering, with 0 for January, the same convention that
		// DatePicker.init and updateDate use; with no attributes on 5 March, month is 2.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				AttrIds.DataTimePicker);

		int year = typedArray.getInt(AttrIds.DataTimePicker_year, currentCal.get(Calendar.YEAR));

		int monthOfYear = typedArray.getInt(AttrIds.DataTimePicker_month, currentCal.get(Calendar.MONTH));

		int dayOfMonth = typedArray.getInt(AttrIds.DataTimePicker_day, currentCal
				.get(Calendar.DAY_OF_MONTH));
		// The typed array is recycled as soon as the three values are read.
		typedArray.recycle();
		
		

		datePicker = (DatePicker) findViewById(R.id.date_set_picker);
		datePicker.init(year, monthOfYear, dayOfMonth, new DateSetPickerChangeListener(this));
	}
	
	
	public void setDate(int year, int monthOfYear, int dayOfMonth)
	{
		datePicker.updateDate(year, monthOfYear, dayOfMonth);
	}
	
	public int getDayOfMonth()
	{
		return datePicker.getDayOfMonth();
	}
	
	public int getMonth()
	{
		return datePicker.getMonth();
	}
	
	public int getYear()
	{
		return datePicker.getYear();
	}
	

	/**
	 * Only one listener is kept; a later call replaces the earlier one.
	 */
	public void setOnDateSetChangedListener(DateSetPickerListener changedListener)
	{
		this.changeListener = changedListener;
	}
}
