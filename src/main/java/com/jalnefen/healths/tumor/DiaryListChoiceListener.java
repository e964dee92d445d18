/*
 * Records which dialog item was tapped by storing its index in the activity's selectedIndex.
 * DiaryListChoiceActionListener later reads that index to pick the action.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;

class DiaryListChoiceListener implements DialogInterface.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListChoiceListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(DialogInterface dialog, int whichButton) {
	AppUtils.logDebug("TumorDiaryListActivity", "whichButton1        ======        " + whichButton);
	activity.selectedIndex = whichButton;
}
}
