/*
 * Planner button that gives a 20 ms vibration when the activity has a vibrator. It then opens
 * AfterCareActivity for a result under request code 1030, which comes back to the planner's
 * onActivityResult.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class PlannerAfterCareClickListener implements View.OnClickListener {
final TumorPlannerActivity activity;
PlannerAfterCareClickListener(TumorPlannerActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	if (activity.vibrator != null)
	      activity.vibrator.vibrate(20);

	Intent intent = new Intent(activity, AfterCareActivity.class);
	activity.startActivityForResult(intent, 1030);
}
}
