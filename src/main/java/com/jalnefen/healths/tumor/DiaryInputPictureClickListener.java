/*
 * Opens the owner's managed dialog with id 3, which the activity builds in its dialog-creation
 * callback.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryInputPictureClickListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputPictureClickListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
    	owner.showDialog(3);
	}
}
