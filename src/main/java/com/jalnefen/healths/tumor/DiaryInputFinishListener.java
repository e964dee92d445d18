/*
 * Finishes the owning diary input activity when the attached finish view is clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryInputFinishListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputFinishListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
    	owner.finish();
	}
}
