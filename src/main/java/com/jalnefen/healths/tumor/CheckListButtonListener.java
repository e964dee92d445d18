/*
 * When the checklist button is pressed, logs the click and opens CheckListActivity from the
 * calendar month screen. The calendar screen is not finished, and the launch expects a result
 * under request code 1.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class CheckListButtonListener implements View.OnClickListener {

	final CalendarMonthViewActivity activity;
	
	CheckListButtonListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AppUtils.logDebug("CalendarMonthViewActivity", "checkListButton clicked.");
		// prepare intent
		Intent intent = new Intent(activity.getBaseContext(), CheckListActivity.class);
		// prepare bundle
		Bundle bundle = new Bundle();
		// The attached Bundle is empty, so the checklist screen receives no extras from here.
		intent.putExtras(bundle);
		// start activity
		activity.startActivityForResult(intent, 1);
		
	}

}
