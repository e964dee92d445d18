/*
 * A dialog button handler whose onClick does nothing, so the press adds no behaviour beyond the
 * dialog's own.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DiaryListEmptyDialogListener implements DialogInterface.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListEmptyDialogListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(DialogInterface dialog, int whichButton) {
	
}

}
