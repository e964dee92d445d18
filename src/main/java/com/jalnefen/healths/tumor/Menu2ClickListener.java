/*
 * Handles the second menu entry on the calendar month screen by logging the click; it opens no
 * screen and changes no state.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class Menu2ClickListener implements View.OnClickListener {
	
	final CalendarMonthViewActivity activity;
	
	Menu2ClickListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AppUtils.logDebug("CalendarMonthViewActivity", "Menu 2 clicked.");

	}

}
