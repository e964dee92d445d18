/*
 * A preview surface for the diary capture screen that owns its camera itself. Creation opens the
 * default camera and attaches it to this view's holder, a size change starts the preview, and
 * destruction stops and releases the camera and resets the pending flag. capture passes the
 * handler as the JPEG callback of takePicture.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

class DiaryCameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	final DiaryCaptureActivity owner;
	
	private Camera camera = null;
    private SurfaceHolder holder;
    /** takePicture를 불렀으면 true: 사진이 오기 전이나 미리보기가 멈춘 뒤 다시 찍으면 카메라가 예외를 던진다. */
    private boolean taking = false;

    public DiaryCameraSurfaceView(DiaryCaptureActivity activity, Context context) {
        
    	super(context);
        
    	owner = activity;
    	
    	holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Returns false without shooting while the camera is closed or a picture is pending. taking is
     * cleared only in surfaceDestroyed.
     */
    public boolean capture(Camera.PictureCallback handler) {
        if (camera != null && !taking) {
            taking = true;
            camera.takePicture(null, null, handler);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder,
        int format, int width, int height) {
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    	
    	camera = Camera.open();
		try {
			camera.setPreviewDisplay(this.holder);
		} catch (Exception ex) {
			AppUtils.logException("DiaryCaptureActivity", "Failed to set camera preview display", ex);
		}
    
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        camera.stopPreview();
        camera.release();
        camera = null;
        taking = false;
    }
}
