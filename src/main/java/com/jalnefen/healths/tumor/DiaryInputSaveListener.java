/*
 * Saves the input and closes the screen with a result only when the owner's validation passes.
 * Otherwise the screen stays open.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryInputSaveListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputSaveListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
		if (owner.validateInput()) {
			owner.saveInput();
	    	owner.finishWithResult();
		}
	}
}
