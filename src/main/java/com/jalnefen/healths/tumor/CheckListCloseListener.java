/*
 * Finishes the owning check-list activity when the attached view is clicked, closing that screen.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class CheckListCloseListener implements View.OnClickListener {

	final CheckListActivity owner;
	
	CheckListCloseListener(CheckListActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
