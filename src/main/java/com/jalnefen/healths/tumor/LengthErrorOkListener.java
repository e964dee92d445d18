/*
 * Dialog button handler that cancels its dialog and nothing more; the mind-input activity it holds
 * is never used here.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class LengthErrorOkListener
	implements android.content.DialogInterface.OnClickListener
{

	LengthErrorOkListener(MindInputActivity mindinputactivity)
	{
		super();
		activity = mindinputactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();		
	}

	final MindInputActivity activity;
}
