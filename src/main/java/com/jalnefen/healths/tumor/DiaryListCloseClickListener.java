/*
 * Saves the picture and then finishes the diary list activity when the close button is pressed.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryListCloseClickListener implements View.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListCloseClickListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	activity.savePicture();
	
	activity.finish();
}

}
