/*
 * Click listener that asks the diary list activity to show its managed dialog with id 3.
 * Activity.showDialog builds that dialog through onCreateDialog on first use.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryListShowDialogClickListener implements View.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListShowDialogClickListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	activity.showDialog(3);
}
}
