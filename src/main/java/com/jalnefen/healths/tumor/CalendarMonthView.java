/*
 * Lays out a month calendar as a seven-column grid with one-pixel gaps over a dark background.
 * Both constructors run the same setup, which sends item clicks to a
 * CalendarMonthItemClickListener built with this view.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class CalendarMonthView extends GridView {
	
	CalendarMonthAdapter calendarAdapter;
	
	// Listener for 'day selected' event
	OnDataSelectionListener selectionListener;
	
	public OnDataSelectionListener getOnDataSelectionListener() {
		return selectionListener;
	}
	
	public void setOnDataSelectionListener(OnDataSelectionListener listener) {
		selectionListener = listener;
	}
	
	@Override
	public BaseAdapter getAdapter() {
		return (BaseAdapter) super.getAdapter();
	}
	
	public void setAdapter(BaseAdapter adapter) {
		super.setAdapter(adapter);
		// Callers must pass a CalendarMonthAdapter here, because any other BaseAdapter makes this
		// cast throw ClassCastException.
		this.calendarAdapter = (CalendarMonthAdapter) adapter;
	}
	
	public CalendarMonthView(Context context) {
		super(context);
		setupGrid();
	}
	
	public CalendarMonthView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupGrid();
	}
	
	private void setupGrid() {
		
		setBackgroundColor(Color.parseColor("#0c204d"));
		setVerticalSpacing(1);
		setHorizontalSpacing(1);
		// Columns widen to share the view's full width.
		setStretchMode(STRETCH_COLUMN_WIDTH);
		setNumColumns(7);

		setOnItemClickListener(new CalendarMonthItemClickListener(this));
	}
	
	
}
