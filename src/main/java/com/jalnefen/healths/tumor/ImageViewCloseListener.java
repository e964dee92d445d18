/*
 * Finishes the owning image view activity when the attached close view is clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class ImageViewCloseListener implements View.OnClickListener {

	final ImageViewActivity owner;
	
	ImageViewCloseListener(ImageViewActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
    	owner.finish();
    }
}
