/*
 * Deletes the current diary entry through the owner, then closes the screen with its result, with
 * no confirmation step.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryInputDeleteListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputDeleteListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
		owner.deleteInput();
    	owner.finishWithResult();
    }
}
