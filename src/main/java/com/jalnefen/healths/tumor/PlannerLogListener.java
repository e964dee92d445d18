/*
 * Dialog click listener that only logs the index of the selected item under the planner's tag.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class PlannerLogListener implements DialogInterface.OnClickListener {
final TumorPlannerActivity activity;
PlannerLogListener(TumorPlannerActivity activity) {
	this.activity = activity;
}
public void onClick(DialogInterface dialog, int which) {
	AppUtils.logDebug("TumorPlannerActivity", "selected item : " + which);
}
}
