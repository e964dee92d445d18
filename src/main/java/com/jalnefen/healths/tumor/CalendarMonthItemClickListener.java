/*
 * Forwards item clicks from the month grid to the month view's selectionListener, passing all four
 * arguments unchanged.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

class CalendarMonthItemClickListener implements AdapterView.OnItemClickListener {
	
	final CalendarMonthView monthView;
	
	public CalendarMonthItemClickListener(CalendarMonthView monthView) {
		this.monthView = monthView;
	}
	
	@Override
	public void onItemClick(AdapterView parentView, View childView, int position, long id) {
		// While no selection listener is set, clicks are dropped silently.
		if(monthView.selectionListener != null)
			
			monthView.selectionListener.onItemClick(parentView, childView, position, id);
		
	}

}
