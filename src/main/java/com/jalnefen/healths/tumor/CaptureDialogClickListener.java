/*
 * Button handler for dialogs on the capture screen. Its onClick does nothing, so pressing a button
 * only lets the dialog close.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class CaptureDialogClickListener implements DialogInterface.OnClickListener {
	
	final CaptureActivity activity;
	
	CaptureDialogClickListener(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// nothing to do, the dialog just closes
	}

}
