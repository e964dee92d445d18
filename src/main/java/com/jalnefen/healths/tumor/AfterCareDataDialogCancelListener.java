/*
 * Dialog button listener for the after-care data screen that cancels the dialog it is attached to.
 * It behaves the same for every button, because whichButton is never consulted.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

// after care data area listeners
class AfterCareDataDialogCancelListener implements DialogInterface.OnClickListener {
final AfterCareDataActivity activity;
AfterCareDataDialogCancelListener(AfterCareDataActivity activity) {
	this.activity = activity;
}
public void onClick(DialogInterface dialog, int whichButton) {
	dialog.cancel();
}

}
