/*
 * Planner button that vibrates briefly when possible, then opens the password screen for a result
 * under request code 1020. The "activity" extra names CalendarMonthViewActivity.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class PlannerLoginCalendarClickListener implements View.OnClickListener {
final TumorPlannerActivity activity;
PlannerLoginCalendarClickListener(TumorPlannerActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	if (activity.vibrator != null)
	      activity.vibrator.vibrate(20);

	Intent intent = new Intent(activity, LoginPasswordActivity.class);
	intent.putExtra("activity", "CalendarMonthViewActivity"); 
	activity.startActivityForResult(intent, 1020);

}
}
