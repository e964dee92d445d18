package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryInputDateDialogListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputDateDialogListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
    	owner.showDialog(3);
	}
}
