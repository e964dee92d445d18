/*
 * Menu button on the diary list screen that saves the picture and closes the screen. It then
 * routes to the password screen, naming BasicInfoActivity in the "activity" extra. The steps run
 * in order save, finish, start: finish only schedules the teardown, so the new activity can still
 * be started from this one.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class DiaryListLoginBasicInfoClickListener implements View.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListLoginBasicInfoClickListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {

	AppUtils.logDebug("TumorDiaryListActivity", "Menu 5 clicked.");
	activity.savePicture();
	activity.finish();
	Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
	intent.putExtra("activity", "BasicInfoActivity");
	activity.startActivity(intent);
}
}
