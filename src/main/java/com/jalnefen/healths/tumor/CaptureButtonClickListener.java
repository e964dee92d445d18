/*
 * When the capture button is pressed, starts a capture on the activity's camera preview and hands
 * it a PictureTakenCallback bound to the same activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class CaptureButtonClickListener implements View.OnClickListener {
	
	final CaptureActivity activity;
	
	CaptureButtonClickListener(CaptureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cameraPreview.capture(new PictureTakenCallback(activity));

	}

}
