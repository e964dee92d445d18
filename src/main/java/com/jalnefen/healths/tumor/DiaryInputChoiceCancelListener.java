/*
 * Logs the clicked button value and does nothing else, leaving the owner's selectedIndex and
 * picture untouched.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DiaryInputChoiceCancelListener implements DialogInterface.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputChoiceCancelListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

		AppUtils.logDebug("DiaryInputActivity", "whichButton3        ======        " + which);
	}
}
