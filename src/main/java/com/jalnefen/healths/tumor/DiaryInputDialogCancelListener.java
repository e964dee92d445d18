/*
 * Dialog button listener for the diary input screen that cancels the dialog it belongs to when
 * pressed.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DiaryInputDialogCancelListener implements DialogInterface.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputDialogCancelListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.cancel();
	}
}
