/*
 * Runs the photo action chosen in a choice dialog once the dialog's action button is pressed. It
 * reads the index that DiaryListChoiceListener stored earlier in the activity's selectedIndex.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class DiaryListChoiceActionListener implements DialogInterface.OnClickListener {
final TumorDiaryListActivity activity;
DiaryListChoiceActionListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
public void onClick(DialogInterface dialog, int whichButton) {
	AppUtils.logDebug("TumorDiaryListActivity", "whichButton2        ======        " + whichButton);
	// Index 0 starts a capture, 1 opens PhotoInputActivity with the selected path, 2 rotates the
	// picture and 3 shows it in ImageViewActivity. Any other value does nothing.
	if(activity.selectedIndex == 0)
	{
		activity.startCapture();
	}
	else if(activity.selectedIndex == 1)
	{
		Intent intent = new Intent(activity, PhotoInputActivity.class);
		Bundle extras = new Bundle();
		extras.putString("picture_id", activity.selectedPath);
		AppUtils.logDebug("TumorDiaryListActivity", "picture_id         ======        " + activity.selectedPath);
		intent.putExtras(extras);
		// The album request code comes from DiaryInputActivity, so this result arrives under that
		// code.
		activity.startActivityForResult(intent, DiaryInputActivity.REQ_CODE_ALBUM);
	}
	else if(activity.selectedIndex == 2)
	{
		activity.rotatePicture();
	}
	else if(activity.selectedIndex == 3)
	{
		Intent intent = new Intent(activity, ImageViewActivity.class);
		intent.putExtra("uri", activity.pictureBitmap);
		
		activity.startActivity(intent);
	}
}
}
