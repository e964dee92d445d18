/*
 * Dialog button listener whose handler has an empty body, so pressing the button runs no code of
 * its own.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class PlannerDismissDialogListener implements DialogInterface.OnClickListener {
final TumorPlannerActivity activity;
PlannerDismissDialogListener(TumorPlannerActivity activity) {
	this.activity = activity;
}
public void onClick(DialogInterface dialog, int whichButton) {
	
}

}
