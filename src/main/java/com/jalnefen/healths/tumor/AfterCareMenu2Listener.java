/*
 * Click handler for menu 2 of AfterCareActivity: it closes that activity and opens
 * LoginPasswordActivity, passing "CalendarMonthViewActivity" under the "activity" extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareMenu2Listener implements View.OnClickListener {
	final AfterCareActivity activity;

	AfterCareMenu2Listener(AfterCareActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		AppUtils.logDebug("AfterCareActivity", "Menu 2 clicked.");
		activity.finish();

		Intent intent = new Intent(activity.getBaseContext(),
				LoginPasswordActivity.class);

		intent.putExtra("activity", "CalendarMonthViewActivity");

		activity.startActivity(intent);
	}
}
