package com.jalnefen.healths.tumor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

class PictureTakenCallback implements Camera.PictureCallback {

	final CaptureActivity activity;
	
	PictureTakenCallback(CaptureActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		Log.v("CaptureActivity", "onPictureTaken() called.");
		
		// make a bitmap from taken data
		Bitmap bm = BitmapFactory.decodeByteArray(data, 0, data.length);
		// determine the image size
		int newWidth = 187;
		int newHeight = 178; 
		// resize the taken bitmap
		bm = Bitmap.createScaledBitmap(bm, newWidth, newHeight, false);
		
		AppUtils.logDebug("CaptureActivity", "pictureMode : "+activity.orientation);
		// In portrait ("P") the scaled bitmap is rotated 90 degrees, so the stored image is
		// 178x187.
		if(activity.orientation.equals("P")) {
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			bm = Bitmap.createBitmap(bm, 0, 0, newWidth, newHeight, matrix, true);
		}
		
		try {
			// create the picture folder if it does not exist
			File dir = new File("/sdcard/com.jalnefen.healths.tumor/photo/");
			if(dir.isDirectory() == false) {
				AppUtils.logDebug("CaptureActivity", "creating picture folder : "+ dir);
				dir.mkdirs();
			}
			
			// make new picture file
			String fileName = String.valueOf(AppUtils.selectedTumorId);
			File destination = new File("/sdcard/com.jalnefen.healths.tumor/photo/" + fileName);
			
			// if the file already exists delete it
			if(destination.exists() == true){
				destination.delete();
			}
			// make a file output stream
			FileOutputStream out = new FileOutputStream("/sdcard/com.jalnefen.healths.tumor/photo/" + fileName);
			// store taken picture to the file
			bm.compress(Bitmap.CompressFormat.JPEG, 75, out);
			out.close();
	
		}catch(Exception e) {
			AppUtils.logException("CaptureActivity", "Error in writing captured image.", e);
			activity.showDialog(1001);
			return;
		}

		activity.returnResult();
		
	}

}
