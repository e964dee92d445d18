/*
 * Reacts to dialog button presses for the diary capture activity without changing the dialog or
 * the activity.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DiaryCaptureDialogListener implements DialogInterface.OnClickListener {

	final DiaryCaptureActivity owner;
	
	DiaryCaptureDialogListener(DiaryCaptureActivity activity) {
		owner = activity;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
