/*
 * Button handler for a password-change dialog that just cancels it, so the password screen and its
 * typed fields stay open for correction.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class PasswordMismatchDialogListener
	implements android.content.DialogInterface.OnClickListener
{

	PasswordMismatchDialogListener(SetChangePasswordActivity setchangepasswordactivity)
	{
		super();
		activity = setchangepasswordactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}

	final SetChangePasswordActivity activity;
}
