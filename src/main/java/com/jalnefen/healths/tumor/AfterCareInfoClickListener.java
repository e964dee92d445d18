/*
 * Opens AfterCareDataActivity from the after-care screen, passing "info" under both the "menu" and
 * "subMenu" extra keys.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareInfoClickListener implements View.OnClickListener {
	
	final AfterCareActivity activity;
	
	AfterCareInfoClickListener(AfterCareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AfterCareDataActivity.class);
		
		intent.putExtra("menu", "info");
		intent.putExtra("subMenu", "info");
		
		// Uses startActivity, so no result comes back to the after-care screen.
		activity.startActivity(intent);
		
	}

}
