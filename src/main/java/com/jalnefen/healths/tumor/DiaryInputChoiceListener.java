/*
 * Records the tapped list position in the owner's selectedIndex without acting on it.
 * DiaryInputChoiceActionListener later reads that index.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DiaryInputChoiceListener implements DialogInterface.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputChoiceListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		AppUtils.logDebug("DiaryInputActivity", "whichButton1        ======        " + which);
		owner.selectedIndex = which;
	}
}
