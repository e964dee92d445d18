/*
 * Starts the diary input screen in add mode when the add button is pressed, using request code
 * 1004.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class DiaryListAddClickListener implements View.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListAddClickListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	AppUtils.logError("TumorDiaryListActivity", "addButton clicked.");

	Intent intent = new Intent(activity.getBaseContext(), DiaryInputActivity.class);
	Bundle extras = new Bundle();
	// Only the mode is sent here; unlike the edit path, no id or column values are passed.
	extras.putString("mode", "add");
	intent.putExtras(extras);
	activity.startActivityForResult(intent, 1004);

}
}
