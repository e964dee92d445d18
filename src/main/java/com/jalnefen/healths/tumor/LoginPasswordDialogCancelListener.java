/*
 * Second dialog button listener for the login password screen; pressing it cancels the dialog it
 * belongs to, leaving the activity open.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class LoginPasswordDialogCancelListener implements DialogInterface.OnClickListener {

	final LoginPasswordActivity owner;

	LoginPasswordDialogCancelListener(LoginPasswordActivity activity) {
		owner = activity;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		dialog.cancel();
	}
}
