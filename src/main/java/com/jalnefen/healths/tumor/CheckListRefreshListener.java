/*
 * Forwards each click on the attached view to the owning check-list activity's finishWithResult
 * method, doing nothing else.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class CheckListRefreshListener implements View.OnClickListener {

	final CheckListActivity owner;
	
	CheckListRefreshListener(CheckListActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
    	
		owner.finishWithResult();
	}
}
