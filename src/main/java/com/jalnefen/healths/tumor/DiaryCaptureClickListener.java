/*
 * On click, asks the owning activity's cameraPreview to capture, handing it a new
 * DiaryPictureCallback bound to that activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class DiaryCaptureClickListener implements View.OnClickListener {

	final DiaryCaptureActivity owner;
	
	DiaryCaptureClickListener(DiaryCaptureActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
    	
		owner.cameraPreview.capture(new DiaryPictureCallback(owner));
	}
}
