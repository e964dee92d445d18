/*
 * Dialog button handler that cancels the dialog the pressed button belongs to, whatever button
 * index arrives in which.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class MedicineInputDialogDismissListener implements DialogInterface.OnClickListener {
	 final MedicineInputActivity activity;

	    MedicineInputDialogDismissListener(MedicineInputActivity activity) {
	        this.activity = activity;
	    }
	    public void onClick(DialogInterface v,int which) {
	        v.cancel(); // Cancel the dialog
	    }
	}
