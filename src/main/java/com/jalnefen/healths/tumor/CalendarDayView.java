/*
 * TextView with a white background that displays one CalendarDay, showing its day number, or empty
 * text when the value is 0.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class CalendarDayView extends TextView {
	private CalendarDay item;

	public CalendarDayView(Context context) {
		super(context);

		initView();
	}

	private void initView() {
		setBackgroundColor(Color.WHITE);
	}

	public CalendarDay getItem() {
		return item;
	}

	/**
	 * item must not be null, because its value is read right away.
	 */
	public void setItem(CalendarDay item) {
		this.item = item;

		int day = item.getValue();

		if (day != 0) {
			setText(String.valueOf(day));
		} else {
			setText("");
		}
	}
}
