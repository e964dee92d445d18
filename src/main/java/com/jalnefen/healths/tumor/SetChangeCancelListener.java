/*
 * Cancel button of the password-change screen: it finishes the screen at once, without reading the
 * fields or changing the stored password.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class SetChangeCancelListener
	implements android.view.View.OnClickListener
{

	SetChangeCancelListener(SetChangePasswordActivity setchangepasswordactivity)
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
