/*
 * On click, asks the diary input activity to show its managed dialog with id 3 through showDialog.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryInputShowDialogListener implements View.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputShowDialogListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
    	owner.showDialog(3);
    }
}
