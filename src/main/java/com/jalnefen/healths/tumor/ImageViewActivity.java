/*
 * Shows a bitmap passed in the launching intent's extras on a screen with no title bar, and wires
 * a close button whose clicks go to an ImageViewCloseListener built with this activity.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.jalnefen.healths.common.TitleBitmapButton;

/**
 * Photo view activity shows chosen photo.
 */
public class ImageViewActivity extends Activity {

    /** Close ImageView */
    private TitleBitmapButton closeButton;
    
    private Bitmap photoBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //타이틀 바 제거
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
        
        Intent intent = getIntent();

        // The caller must put a Bitmap in the extras, because a null bundle here would fail on the
        // next line.
        Bundle bundle = intent.getExtras();

        // The key is "uri", but the value is read and cast as a Bitmap parcelable.
        photoBitmap = (Bitmap) bundle.getParcelable("uri");
        
        AppUtils.logDebug("ImageViewActivity", "uri :  " + photoBitmap);
        
        //레이아웃 등록
        setContentView(R.layout.imageview);
        getResources();
        
        //사진 등록
	    ImageView imageView = (ImageView)findViewById(R.id.photo);
	    imageView.setImageBitmap(photoBitmap);

        //close button listener
        closeButton = (TitleBitmapButton)findViewById(R.id.btn_close);
        // Only the bottom padding is set, at 15 pixels.
        closeButton.setPadding(0, 0, 0, 15);
        closeButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        // The listener is given this activity instance.
        closeButton.setOnClickListener(new ImageViewCloseListener(this));
    }
}
