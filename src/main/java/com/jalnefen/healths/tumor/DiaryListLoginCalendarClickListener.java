/*
 * Menu button on the diary list screen that saves the picture, closes the screen and opens the
 * password screen. The "activity" extra names CalendarMonthViewActivity as the target.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class DiaryListLoginCalendarClickListener implements View.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListLoginCalendarClickListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {

	AppUtils.logDebug("TumorDiaryListActivity", "Menu 2 clicked.");
	activity.savePicture();
	activity.finish();
	Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
	intent.putExtra("activity", "CalendarMonthViewActivity"); 
	activity.startActivity(intent);
}
}
