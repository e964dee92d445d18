package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryInputResetListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputResetListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
		owner.deleteInput();
    	owner.finishWithResult();
    }
}
