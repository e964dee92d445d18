/*
 * Planner button that vibrates briefly when a vibrator exists, then opens the password screen for
 * a result under request code 1040. The "activity" extra names TumorDiaryListActivity as the
 * target.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class PlannerDiaryListClickListener implements View.OnClickListener {
final TumorPlannerActivity activity;
PlannerDiaryListClickListener(TumorPlannerActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	if (activity.vibrator != null)
	      activity.vibrator.vibrate(20);

	Intent intent = new Intent(activity, LoginPasswordActivity.class);
	intent.putExtra("activity", "TumorDiaryListActivity"); 
	activity.startActivityForResult(intent, 1040);

}
}
