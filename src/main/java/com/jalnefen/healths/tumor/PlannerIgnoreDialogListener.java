/*
 * Dialog button listener with an empty handler; a click runs no code of its own.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class PlannerIgnoreDialogListener implements DialogInterface.OnClickListener {
final TumorPlannerActivity activity;
PlannerIgnoreDialogListener(TumorPlannerActivity activity) {
	this.activity = activity;
}
public void onClick(DialogInterface dialog, int whichButton) {
	
}
}
