/*
 * Finishes the owning diary input activity when the attached close view is clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryInputCloseListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputCloseListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
