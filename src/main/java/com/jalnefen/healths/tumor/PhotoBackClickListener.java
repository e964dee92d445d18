/*
 * Closes the photo-input screen on a back click with a plain finish(), unlike
 * PhotoCloseClickListener, which uses finishWithResult().
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class PhotoBackClickListener
	implements android.view.View.OnClickListener
{

	PhotoBackClickListener(PhotoInputActivity photoinputactivity)
	{
		super();
		activity = photoinputactivity;
	}
	
	@Override
	public void onClick(View view)
	{
		activity.finish();
	}

	final PhotoInputActivity activity;
}
