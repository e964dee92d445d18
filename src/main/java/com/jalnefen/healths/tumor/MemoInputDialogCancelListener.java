/*
 * Dialog button handler for MemoInputActivity that cancels the dialog it is attached to, whichever
 * button triggered it.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class MemoInputDialogCancelListener implements DialogInterface.OnClickListener {
	 final MemoInputActivity activity;
	 
	    MemoInputDialogCancelListener(MemoInputActivity activity) {
	        this.activity = activity;
	    }
	    public void onClick(DialogInterface dialog,int which) {
	        dialog.cancel(); // Cancel the dialog
	    }
	}
