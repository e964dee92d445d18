/*
 * When this button is pressed, it acts on the picture option already stored in the owner's
 * selectedIndex and ignores which. Index 0 starts camera capture, 1 opens the album picker, 2
 * rotates the current picture and 3 shows it enlarged. Any other value does nothing.
 */
package com.jalnefen.healths.tumor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class DiaryInputChoiceActionListener implements DialogInterface.OnClickListener {

	final DiaryInputActivity owner;
	
	DiaryInputChoiceActionListener(DiaryInputActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

		AppUtils.logDebug("DiaryInputActivity", "whichButton2        ======        " + which);

		if (owner.selectedIndex == 0) {
		// camera capture
			owner.startCapture();
		} else if (owner.selectedIndex == 1) {
		// select a stored photo
			Intent intent = new Intent(owner, PhotoInputActivity.class);
			
			Bundle bundle = new Bundle();
			// The album screen receives the current mode and picture id, and its result comes back
			// under REQ_CODE_ALBUM.
			bundle.putString("mode", owner.mode);
			AppUtils.logDebug("DiaryInputActivity", "mode         ======        " + owner.mode);
			bundle.putString("picture_id", owner.pictureId);
			AppUtils.logDebug("DiaryInputActivity", "picture_id         ======        " + owner.pictureId);
			
			intent.putExtras(bundle);
			owner.startActivityForResult(intent, DiaryInputActivity.REQ_CODE_ALBUM);
		} else if (owner.selectedIndex == 2) {
		// rotate picture
			owner.rotatePicture();
		} else if (owner.selectedIndex == 3) {
		// view enlarged picture
			Intent intent = new Intent(owner, ImageViewActivity.class);
			intent.putExtra("uri", owner.pictureBitmap);
			owner.startActivity(intent);
		}
	}
}
