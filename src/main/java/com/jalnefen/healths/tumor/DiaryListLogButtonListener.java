/*
 * Dialog button listener that only logs the pressed button's id under the diary list screen's tag,
 * taking no other action.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DiaryListLogButtonListener implements DialogInterface.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListLogButtonListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(DialogInterface dialog, int whichButton) {
	AppUtils.logDebug("TumorDiaryListActivity", "whichButton3        ======        " + whichButton);
}
}
