/*
 * A camera preview surface that keeps its camera and holder on the owning CaptureActivity rather
 * than on itself. The constructor publishes the holder there. Surface creation asks the owner to
 * open the camera once per session, and destruction stops and releases it and clears both flags.
 * capture takes one picture at a time through the owner's camera.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

class CaptureSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	final CaptureActivity owner;
	
	/** takePicture를 불렀으면 true: 사진이 오기 전이나 미리보기가 멈춘 뒤 다시 찍으면 카메라가 예외를 던진다. */
	private boolean taking = false;
	
	public CaptureSurfaceView(CaptureActivity activity, Context context) {
		
		super(context);
		
		owner = activity; 
		
        owner.surfaceHolder = getHolder();
        owner.surfaceHolder.addCallback(this);
        owner.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Returns false without shooting while no camera is open or a picture is already pending. Once
     * set, taking is cleared only when the surface is destroyed.
     */
    public boolean capture(Camera.PictureCallback handler) {
        if (owner.camera != null && !taking) {
            taking = true;
            owner.camera.takePicture(null, null, handler);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        owner.camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The owner's isCapturing flag limits openCamera to one call until surfaceDestroyed resets
        // it.
        if (owner.isCapturing == false) {
            owner.isCapturing = true;
            owner.openCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        owner.camera.stopPreview();
        owner.camera.release();
        owner.camera = null;
        owner.isCapturing = false;
        taking = false;
    }
}
