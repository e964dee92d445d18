/*
 * Responds to a click by closing the after-care screen and opening the tumor-understanding screen
 * in its place.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareMenu1Listener implements View.OnClickListener {

	final AfterCareActivity owner;
	
	AfterCareMenu1Listener(AfterCareActivity activity) {
		
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
		AppUtils.logDebug("AfterCareActivity", "Menu 1 clicked.");
		// Finishing first removes this screen from the back stack, so going back from the new
		// screen does not return here.
		owner.finish();
		Intent intent = new Intent(owner.getBaseContext(), TumorUnderstandActivity.class);
		owner.startActivity(intent);
    }
}
