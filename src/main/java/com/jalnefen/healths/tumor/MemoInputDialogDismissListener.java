/*
 * Dialog button handler for MemoInputActivity; its button cancels the dialog, the same action as
 * MemoInputDialogCancelListener.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class MemoInputDialogDismissListener implements DialogInterface.OnClickListener {
	 final MemoInputActivity activity;

	    MemoInputDialogDismissListener(MemoInputActivity activity) {
	        this.activity = activity;
	    }
	    public void onClick(DialogInterface dialog,int which) {
	        dialog.cancel(); // Cancel the dialog
	    }
	}
