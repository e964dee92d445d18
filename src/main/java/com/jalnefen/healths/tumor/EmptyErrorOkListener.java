/*
 * Dialog button handler that only cancels its dialog, leaving the mind-input screen and its typed
 * text in place; the stored activity goes unused.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class EmptyErrorOkListener
	implements android.content.DialogInterface.OnClickListener
{
	
	EmptyErrorOkListener(MindInputActivity mindinputactivity)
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
