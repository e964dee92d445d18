/*
 * Back button of the password-change screen: it calls finish() and leaves the stored password and
 * settings untouched, like the cancel button.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class SetChangePasswordBackListener
	implements android.view.View.OnClickListener
{

	SetChangePasswordBackListener(SetChangePasswordActivity setchangepasswordactivity)
	{
		super();
		activity = setchangepasswordactivity;
	}
	
	@Override
	public void onClick(View view)
	{
		activity.finish();
	}

	final SetChangePasswordActivity activity;
}
