/*
 * Opens AfterCareLifeActivity from the owning after-care screen on each click, passing "telephone"
 * as both the menu and the subMenu extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareTelephoneListener implements View.OnClickListener {

	final AfterCareActivity owner;
	
	AfterCareTelephoneListener(AfterCareActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
    	Intent intent = new Intent(owner, AfterCareLifeActivity.class);
		intent.putExtra("menu", "telephone");
		intent.putExtra("subMenu", "telephone");
		owner.startActivity(intent);
	}
}
