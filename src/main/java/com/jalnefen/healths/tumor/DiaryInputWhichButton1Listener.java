package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DiaryInputWhichButton1Listener implements DialogInterface.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputWhichButton1Listener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		AppUtils.logDebug("DiaryInputActivity", "whichButton1        ======        " + which);
		owner.selectedIndex = which;
	}
}
