/*
 * Menu button on the diary list screen that saves the picture, closes the screen and opens
 * TumorUnderstandActivity directly, with no password step.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class DiaryListUnderstandClickListener implements View.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListUnderstandClickListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {

	AppUtils.logDebug("TumorDiaryListActivity", "Menu 1 clicked.");
	activity.savePicture();
	activity.finish();
	Intent intent = new Intent(activity.getBaseContext(), TumorUnderstandActivity.class);
	activity.startActivity(intent);
}
}
