/*
 * Closes the photo-input screen through its finishWithResult() method rather than the plain
 * finish() that PhotoBackClickListener uses.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class PhotoCloseClickListener
	implements android.view.View.OnClickListener
{

	PhotoCloseClickListener(PhotoInputActivity photoinputactivity)
	{
		super();
		activity = photoinputactivity;
	}
	
	@Override
	public void onClick(View view)
	{
		activity.finishWithResult();
	}

	final PhotoInputActivity activity;
}
