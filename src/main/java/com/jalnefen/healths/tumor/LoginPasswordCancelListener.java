/*
 * Dialog button listener for the login password screen that cancels the dialog it belongs to when
 * pressed.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class LoginPasswordCancelListener implements DialogInterface.OnClickListener {

	final LoginPasswordActivity owner;
	
	LoginPasswordCancelListener(LoginPasswordActivity activity) {
		owner = activity;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.cancel();
	}
}
