/*
 * Validates and saves a new password from the password-change screen. It copies the three input
 * fields into the activity's pending fields, checks them in a fixed order, and shows one dialog
 * for each outcome.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.view.View;

class SetChangeSaveListener
	implements android.view.View.OnClickListener
{

	SetChangeSaveListener(SetChangePasswordActivity setchangepasswordactivity)
	{
		super();
		activity = setchangepasswordactivity;
	}
	
	@Override
	public void onClick(View view)
	{
		// The stored value is read from the private MYPREFS preferences under "pwd" and defaults
		// to an empty string.
		String savedPassword = activity.getSharedPreferences("MYPREFS", Activity.MODE_PRIVATE).getString("pwd", "");
		
		activity.pendingOldPassword = activity.loginPwdField.getText().toString();
		activity.pendingNewPassword = activity.newPwdField.getText().toString();
		activity.pendingNewPasswordConfirm = activity.newPwdConfirmField.getText().toString();
		
		// Checking stops at the first failure: 1002 for an empty current password, 1003 for an
		// empty new one, and 1004 for an empty confirmation. Then comes 1005 when the current
		// password's md5Base64 form differs from the stored value, and 1006 when the new password
		// and its confirmation differ.
		if( activity.pendingOldPassword.equals("") || activity.pendingOldPassword == null ) {
			activity.showDialog(1002);
			
		} else if( activity.pendingNewPassword.equals("") || activity.pendingNewPassword == null ) {
			activity.showDialog(1003);
			
		} else if( activity.pendingNewPasswordConfirm.equals("") || activity.pendingNewPasswordConfirm == null ) {
			activity.showDialog(1004);
			
		} else if(!AppUtils.md5Base64(activity.pendingOldPassword).equals(savedPassword))  {
			activity.showDialog(1005);
		} else if(!activity.pendingNewPassword.equals(activity.pendingNewPasswordConfirm))  {
			activity.showDialog(1006);
		} else {
			
			// Only the md5Base64 form of the new password is stored, and the use-password and
			// hash-key flags are both set to "Y" before dialog 1001 is shown.
			AppUtils.setPassword(activity.getApplicationContext(), AppUtils.md5Base64(activity.pendingNewPassword));
			AppUtils.setUsePassword(activity.getApplicationContext(), "Y");
			AppUtils.setMakeHashKeyYn(activity.getApplicationContext(), "Y");
			activity.showDialog(1001);
			
		}
		
	}

	final SetChangePasswordActivity activity;
}
