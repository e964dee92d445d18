/*
 * Validates the owner's input, then modifies the stored entry and closes with a result. On failed
 * validation nothing is written.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryInputUpdateListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputUpdateListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
		if (owner.validateInput()) {
			owner.modifyInput();
	    	owner.finishWithResult();
		}
	}
}
