/*
 * Dialog button handler that cancels the dialog whose button was pressed; the button index passed
 * in makes no difference to what happens.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class MedicineInputDialogCancelListener implements DialogInterface.OnClickListener {
	 final MedicineInputActivity activity;
	 
	    MedicineInputDialogCancelListener(MedicineInputActivity activity) {
	        this.activity = activity;
	    }
	    public void onClick(DialogInterface v,int which) {
	        v.cancel(); // Cancel the dialog
	    }
	}
