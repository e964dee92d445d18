/*
 * When the close control is clicked, finishes the calendar month activity, which closes that
 * screen.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	
	final CalendarMonthViewActivity activity;
	
	CloseClickListener(CalendarMonthViewActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		
	}

}
