/*
 * Finishes the owning login password activity when the attached close view is clicked, closing
 * that screen.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class LoginPasswordCloseListener implements View.OnClickListener {

	final LoginPasswordActivity owner;
	
	LoginPasswordCloseListener(LoginPasswordActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
