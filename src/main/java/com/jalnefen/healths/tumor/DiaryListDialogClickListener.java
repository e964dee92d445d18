/*
 * Shows the activity's managed dialog with id 3 when its view is clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryListDialogClickListener implements View.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListDialogClickListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}

public void onClick(View v) {
	activity.showDialog(3);
}
}
