/*
 * Decodes the captured bytes and scales them to 420 by 360. When the owner reports orientation
 * "P", it rotates the image 90 degrees. It then writes a PNG to the fixed file "capture" in the
 * photo folder, replacing any earlier one. A write failure shows the owner's dialog 1001 and keeps
 * the screen open; success finishes the owner with its result.
 */
package com.jalnefen.healths.tumor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

class DiaryPictureCallback implements Camera.PictureCallback {

	final DiaryCaptureActivity owner;
	
	DiaryPictureCallback(DiaryCaptureActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		Log.v("DiaryCaptureActivity", "onPictureTaken() called.");
    	
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		// Scaling ignores the source aspect ratio, so every capture becomes exactly 420 by 360
		// before any rotation.
		bitmap = Bitmap.createScaledBitmap(bitmap, 420, 360, false);

		AppUtils.logDebug("DiaryCaptureActivity", "pictureMode : " + owner.orientation);
		
		if (owner.orientation.equals("P")) {
			
	        Matrix m = new Matrix();
	        m.postRotate(90);
			// Rotating the full 420 by 360 bitmap by 90 degrees yields a 360 by 420 image.
			bitmap = Bitmap.createBitmap(
					bitmap, 0, 0, 
					420, 360,
					m, true);
		}
		
		try {
	    	File dir = new File("/sdcard/com.jalnefen.healths.tumor/photo/");
	    	if (!dir.isDirectory()) {
	    		AppUtils.logDebug("DiaryCaptureActivity", "creating picture folder : " + dir);
	    		dir.mkdirs();
	    	}
	
	    	File file = new File("/sdcard/com.jalnefen.healths.tumor/photo/" + "capture");
	    	if (file.exists()) file.delete();
	    	    
	        FileOutputStream fos = new FileOutputStream("/sdcard/com.jalnefen.healths.tumor/photo/" + "capture");
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
	        fos.close();
	        
		} catch (Exception ex) {
			AppUtils.logException("DiaryCaptureActivity", "Error in writing captured image.", ex);
			
			owner.showDialog(1001);
			return;
		}
		
    	owner.finishWithResult();
		
    }

}
