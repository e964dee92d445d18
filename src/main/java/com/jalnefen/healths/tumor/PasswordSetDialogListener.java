/*
 * Button handler that cancels its dialog and then finishes the password-change screen, ending the
 * flow instead of returning to the form.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class PasswordSetDialogListener
	implements android.content.DialogInterface.OnClickListener
{

	PasswordSetDialogListener(SetChangePasswordActivity setchangepasswordactivity)
	{
		super();
		activity = setchangepasswordactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
		activity.finish();	
	}

	final SetChangePasswordActivity activity;
}
