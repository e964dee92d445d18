/*
 * Full-screen camera screen that shows a CaptureSurfaceView inside the frame layout. Pressing the
 * camera key takes a picture through PictureTakenCallback, and the on-screen button is handled by
 * CaptureButtonClickListener. orientation follows configuration changes as "L" or "P", starting at
 * "P". Dialog 1001 reports that the picture could not be saved to the SD card, and returnResult
 * ends the screen with RESULT_FIRST_USER.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

public class CaptureActivity extends Activity {
	
	CaptureSurfaceView cameraPreview;
	FrameLayout previewFrame;
	String orientation;
	
	SurfaceHolder surfaceHolder;
	
	boolean isCapturing;
	
	Camera camera = null;
	
	final void returnResult() {
		Intent intent = new Intent();
		intent.putExtra("name", "value");
		setResult(RESULT_FIRST_USER, intent);
		finish();
	}

	/**
	 * Camera.open with no argument opens the first back-facing camera. A failure from
	 * setPreviewDisplay is logged, and the camera stays open.
	 */
	public void openCamera(SurfaceHolder surfaceHolder)	{
		camera = Camera.open();
		try {
			camera.setPreviewDisplay(this.surfaceHolder);
		} catch (Exception ex) {
			AppUtils.logException("CaptureActivity", "Failed to set camera preview display", ex);
		}
	}
	
	@Override
	public void onConfigurationChanged (Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			orientation = "L";
		}
		else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ) {
			orientation = "P";
		}
	}
	
	// onCreate
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to come before setContentView, which would otherwise make it
		// throw.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.capture);
		
		// Login check using password
		if(AppUtils.getUsePassword(getApplicationContext()).equals("Y") && !AppUtils.usePasswordFlag) {
	    	Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
			finish();
	    }
		
		cameraPreview = new CaptureSurfaceView(this, getApplicationContext());
		previewFrame = (FrameLayout) findViewById(R.id.frame);
		previewFrame.addView(cameraPreview);
		
		// Set click listener for the take button
		Button takeBtn = (Button) findViewById(R.id.takeBtn);
		takeBtn.setOnClickListener(new CaptureButtonClickListener(this));
		
		orientation = "P";
		
		isCapturing = false;
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		
		AppUtils.logDebug("CaptureActivity", "onCreateDialog() called");
		
		Dialog dialog = null;
		
		switch(id) {
		// Only id 1001 builds a dialog; any other id returns null.
		case 1001:
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			builder.setTitle("사진을 저장할 수 없습니다. SD카드 상태를 확인하세요.");
			builder.setPositiveButton("확인", new CaptureDialogClickListener(this));
			dialog = builder.create();
		}
		break;
		}
		
		return dialog;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		
		// The camera key captures and the back key finishes without setting a result. Other keys
		// return false instead of reaching the default handler.
		if(keyCode == KeyEvent.KEYCODE_CAMERA) {
			cameraPreview.capture(new PictureTakenCallback(this));
		}
		else if(keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		else {
			result = false;
		}
		
		return result;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		surfaceHolder.addCallback(cameraPreview);
		// Push-buffer surfaces are what the Camera preview needs on early Android versions; later
		// versions ignore this setting.
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}
}
