/*
 * Dialog button listener that cancels whichever dialog it is attached to, whichever button was
 * pressed; the button id is not read.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class AfterCareDataCancelListener implements DialogInterface.OnClickListener {
final AfterCareDataActivity activity;
AfterCareDataCancelListener(AfterCareDataActivity activity) {
	this.activity = activity;
}
public void onClick(DialogInterface dialog, int whichButton) {
	dialog.cancel();
}

}
