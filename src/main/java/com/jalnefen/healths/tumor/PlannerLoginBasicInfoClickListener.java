/*
 * Planner button that vibrates for 20 ms when a vibrator exists, then opens the password screen
 * for a result under request code 1050. The "activity" extra names BasicInfoActivity as the
 * target.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class PlannerLoginBasicInfoClickListener implements View.OnClickListener {
final TumorPlannerActivity activity;
PlannerLoginBasicInfoClickListener(TumorPlannerActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	if (activity.vibrator != null)
	      activity.vibrator.vibrate(20);

	Intent intent = new Intent(activity, LoginPasswordActivity.class);
	intent.putExtra("activity", "BasicInfoActivity"); 
	activity.startActivityForResult(intent, 1050);

}
}
