/*
 * When the medicine button is pressed, logs the click and opens MedicineListActivity from the
 * calendar month screen. The calendar screen stays open, and the launch expects a result under
 * request code 1.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MedicineButtonListener implements View.OnClickListener {
	final CalendarMonthViewActivity activity;
	
	MedicineButtonListener(CalendarMonthViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppUtils.logDebug("CalendarMonthViewActivity", "medicineButton clicked.");
		// prepare intent
		Intent intent = new Intent(activity.getBaseContext(), MedicineListActivity.class);
		// prepare bundle
		Bundle bundle = new Bundle();
		// The attached Bundle is empty, so the medicine list receives no extras from here.
		intent.putExtras(bundle);
		// start activity
		activity.startActivityForResult(intent, 1);
	}

}
