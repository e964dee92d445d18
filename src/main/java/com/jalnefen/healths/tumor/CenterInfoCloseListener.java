/*
 * Closes the owning center-info screen when the attached view is clicked, by finishing that
 * activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class CenterInfoCloseListener implements View.OnClickListener {

	final CenterInfoActivity owner;
	
	CenterInfoCloseListener(CenterInfoActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
    public void onClick(View v) {
    	owner.finish();
    }
}
