/*
 * Single-choice dialog listener that records the index of the picked item in
 * activity.pendingAction. PlannerMenuActionListener later reads that value to decide between its
 * file export (0) and email export (1).
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class PlannerSelectListener implements DialogInterface.OnClickListener {
final TumorPlannerActivity activity;
PlannerSelectListener(TumorPlannerActivity activity) {
	this.activity = activity;
}

public void onClick(DialogInterface dialog, int which) {
	
	AppUtils.logDebug("TumorPlannerActivity", "selected item : " + which);
	activity.pendingAction = which;
}
}
