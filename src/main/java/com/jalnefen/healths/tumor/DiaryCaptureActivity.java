/*
 * Full-screen camera screen for the diary. A DiaryCameraSurfaceView is placed into the frame
 * layout, and a picture can be taken with the on-screen button or with the hardware camera key,
 * which passes a DiaryPictureCallback to capture. orientation follows the screen direction from
 * configuration changes. Dialog id 1001 reports that a picture could not be saved to the SD card.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

public class DiaryCaptureActivity extends Activity 
	{

	    FrameLayout previewContainer;

	    DiaryCameraSurfaceView cameraPreview;

	    /**
	     * 현재 화면 방향 ("L": 가로, "P": 세로).
	     * 
	     */

	    String orientation;

	    /**
	     * Sets RESULT_FIRST_USER with an empty intent before finishing, so the caller can tell
	     * this exit apart from a cancel.
	     */
	    final void finishWithResult() 
	    	{
	    		Intent data = new Intent();
	    		setResult(RESULT_FIRST_USER, data);
	    		finish();
	    	}

	    @Override
	    public void onConfigurationChanged(Configuration newConfig) 
	    	{

		    		super.onConfigurationChanged(newConfig);
		    		// Any orientation other than landscape or portrait leaves the previous value
		    		// unchanged.
		    		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
		    			{
			    			orientation = "L";
			    								} 
		    				else 
		    					{
		    						if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
		    							{
			    								orientation = "P";
											}
	    	    				}
	
	    			}

				@Override
				public void onCreate(final Bundle icicle) 
					{

					super.onCreate(icicle);
					// The window flags and requestWindowFeature come before setContentView,
					// because Android requires requestWindowFeature to be called before content is
					// set.
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		    							WindowManager.LayoutParams.FLAG_FULLSCREEN);
					requestWindowFeature(Window.FEATURE_NO_TITLE);
					setContentView(R.layout.capture);
					if(AppUtils.getUsePassword(getApplicationContext()).equals("Y")&& !AppUtils.usePasswordFlag)
	                    		{                    
                    				Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
                    				finish();
                    			}

		    			
		    			// The preview is created in code, with both this activity and the
		    			// application context, and is added to the frame.
		    			cameraPreview = new DiaryCameraSurfaceView(this, getApplicationContext());

		    			previewContainer = (FrameLayout) findViewById(R.id.frame);
		    			previewContainer.addView(cameraPreview);

		    			Button takeBtn = (Button) findViewById(R.id.takeBtn);
		    			takeBtn.setOnClickListener(new DiaryCaptureClickListener(this));

		    			// orientation starts as "P" whatever the real orientation is; only later
		    			// configuration changes update it.
		    			orientation = "P";

    			}

				/** 카메라 키는 촬영, 뒤로 키는 화면 종료 */

				@Override
    			public boolean onKeyDown(int keyCode, KeyEvent event) 
    				{

					// eventProcessed starts true, so the camera and back branches report the key
					// as handled; any other key returns false so the system can process it.
					boolean eventProcessed = true;

    							if ((keyCode == KeyEvent.KEYCODE_CAMERA)) 
		    								{

	    											cameraPreview.capture(new DiaryPictureCallback(this));

	    								} 
		    							else if (keyCode == KeyEvent.KEYCODE_BACK) 
			    								{

			    									// Back finishes without setting a result here, so
			    									// the caller receives RESULT_CANCELED unless a
			    									// result was set earlier.
			    									finish();

			    								} 
	    								else 
			    								{

			    									eventProcessed = false;

			    								}

		    			return eventProcessed;

    				}

	    			@Override
	    			protected Dialog onCreateDialog(int id) 
				    		{

				    			AppUtils.logDebug("DiaryCaptureActivity", "onCreateDialog() called");

				    			Dialog dialog;
						    			// Only id 1001 builds a dialog: an alert with one confirm
						    			// button handled by DiaryCaptureDialogListener. Any other
						    			// id returns null, which tells the framework there is no
						    			// dialog for that id.
						    			switch (id) 
						    		{

						    										// SD카드에 저장할 수 없을 때
						    										case 1001:
						                    								AlertDialog.Builder builder = new AlertDialog.Builder(this);
							                    								builder.setTitle("사진을 저장할 수 없습니다. SD카드 상태를 확인하세요.");
							                    								builder.setPositiveButton("확인", new DiaryCaptureDialogListener(this));
							                    								dialog = builder.create();
							                    								break;
							                    								default: dialog = null;

			    						}
		    							return dialog;

	    				}

}
