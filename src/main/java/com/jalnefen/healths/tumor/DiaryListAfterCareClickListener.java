/*
 * Leaves the diary list for the after-care screen. It saves the picture, finishes the list
 * activity, then starts AfterCareActivity.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class DiaryListAfterCareClickListener implements View.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListAfterCareClickListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {

	AppUtils.logDebug("TumorDiaryListActivity", "Menu 3 clicked.");
	// The picture is saved before finish is called on the list activity.
	activity.savePicture();
	activity.finish();
	Intent intent = new Intent(activity.getBaseContext(), AfterCareActivity.class);
	activity.startActivity(intent);
}
}
