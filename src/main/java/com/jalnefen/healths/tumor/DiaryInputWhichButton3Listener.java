package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DiaryInputWhichButton3Listener implements DialogInterface.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputWhichButton3Listener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

		AppUtils.logDebug("DiaryInputActivity", "whichButton3        ======        " + which);
	}
}
