/*
 * Finishes the owning diary input activity when the attached back view is clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryInputBackListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputBackListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
