/*
 * Routes the user through LoginPasswordActivity on the way to mind input. The extras name
 * MindInputActivity as the target and say whether to add or modify.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class PlannerMindInputClickListener implements View.OnClickListener {
final TumorPlannerActivity activity;
PlannerMindInputClickListener(TumorPlannerActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	if (activity.vibrator != null)
	      activity.vibrator.vibrate(20);

	String mode = "add";
	// A positive count switches to modify; zero or a negative count keeps add.
	if(activity.count > 0)
		mode = "modify";
	
	Intent intent = new Intent(activity, LoginPasswordActivity.class);
	Bundle extras = new Bundle();
	extras.putString("activity", "MindInputActivity");
	extras.putString("mode", mode);
	intent.putExtras(extras);		
	// Request code 1060 identifies this result when the password screen returns.
	activity.startActivityForResult(intent, 1060);
}
}
