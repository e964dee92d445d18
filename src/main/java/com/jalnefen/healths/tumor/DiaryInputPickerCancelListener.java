/*
 * Dialog button listener for the diary input picker that cancels the dialog it belongs to when
 * pressed.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DiaryInputPickerCancelListener implements DialogInterface.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputPickerCancelListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.cancel();
	}
}
