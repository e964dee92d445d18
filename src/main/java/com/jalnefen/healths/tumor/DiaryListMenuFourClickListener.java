/*
 * Menu button on the diary list screen whose click only writes a debug log line.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryListMenuFourClickListener implements View.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListMenuFourClickListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {

	AppUtils.logDebug("TumorDiaryListActivity", "Menu 4 clicked.");
}
}
