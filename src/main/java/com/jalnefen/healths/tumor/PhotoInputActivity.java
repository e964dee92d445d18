/*
 * Shows the device's external images in a Gallery, newest first by date taken, and returns the
 * picked picture to the caller. onCreate checks access, wires the back and close buttons, and
 * reads the id, mode and picture_id extras. It then hands a MediaStore cursor to GalleryAdapter.
 * Item taps go to GalleryItemClickListener, and finishWithResult turns pictureUri and pickMode
 * into a result code and an extra.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;

public class PhotoInputActivity
  extends Activity
{
  String id;
  String mode;
  String pictureId;
  /**
   * The picked image; null means nothing was chosen, which finishWithResult reports as result 0.
   */
  Uri pictureUri;
  ImageView pictureView;
  Gallery gallery;
  int resultCode = 0;
  
  private void initViews()
  {
    this.hintView = ((TextView)findViewById(R.id.t_v));
    this.pictureView = ((ImageView)findViewById(R.id.i_v));
    Intent intent = getIntent();
    this.id = intent.getStringExtra("id");
    this.mode = intent.getStringExtra("mode");
    this.pictureId = intent.getStringExtra("picture_id");
    AppUtils.logDebug("PhotoInputActivity", "intent picture_id        =======       " + 
      this.pictureId);
    
    this.hintView.setVisibility(View.VISIBLE);
  }
  
  private void initCloseButton(Resources res)
  {
    TitleBitmapButton closeButton = (TitleBitmapButton)findViewById(R.id.btn_close);
    closeButton.setPadding(0, 0, 0, 15);
    closeButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
    closeButton.setOnClickListener(new PhotoCloseClickListener(this));
  }
  
  private void setTitleText()
  {
    TextView title = (TextView)findViewById(R.id.titleBackground);
    title.setText("다이어리 꾸미기");
  }
  
  private void initBackButton(Resources res)
  {
    TitleBitmapButton backButton = (TitleBitmapButton)findViewById(R.id.backButton);
    backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
    backButton.setOnClickListener(new PhotoBackClickListener(this));
  }
  
  TextView hintView;
  /**
   * Selects how finishWithResult returns pictureUri: 1 puts it as a Uri under "albumPictureUri",
   * and 0 puts it as a string under "pictureUri".
   */
  int pickMode = 0;
  
  final void finishWithResult()
  {
    // 0: no picture, 2: album picture, 3: picture passed as a URI string
    int result = 0;
    Intent intent = new Intent();
    intent.putExtra("name", "value");
    if (this.pictureUri == null)
    {
      // With no picture, the "albumPictureUri" extra is still put, holding null.
      intent.putExtra("albumPictureUri", this.pictureUri);
      AppUtils.logDebug("PhotoInputActivity", "albumPictureUri(0) : " + this.pictureUri);
    }
    else if (this.pickMode == 1)
    {
      result = 2;
      intent.putExtra("albumPictureUri", this.pictureUri);
      
      AppUtils.logDebug("PhotoInputActivity", "albumPictureUri(2) : " + this.pictureUri);
    }
    else if (this.pickMode == 0)
    {
      result = 3;
      intent.putExtra("pictureUri", this.pictureUri.toString());
      
      AppUtils.logDebug("PhotoInputActivity", "albumPictureUri(3) : " + this.pictureUri.toString());
    }
    // A non-null pictureUri with a pickMode other than 0 or 1 matches no branch, so it returns
    // result 0 without any picture extra.
    setResult(result, intent);
    
    finish();
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    
    setContentView(R.layout.photo_input);
    // Reject access when a password is required but has not been entered
    if ((AppUtils.getUsePassword(getApplicationContext()).equals("Y")) && 
      (!AppUtils.usePasswordFlag))
    {
      Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
      
      finish();
    }
    Resources res = getResources();
    
    initBackButton(res);
    
    setTitleText();
    
    initViews();
    
    initCloseButton(res);
    AppUtils.logDebug("PhotoInputActivity", "Gallery data is loading.");
    
    this.gallery = ((Gallery)findViewById(R.id.gallery));
    // A null projection, selection and arguments return every column of every external image, and
    // "datetaken DESC" puts the newest first. The cursor becomes GalleryAdapter's data source.
    Cursor cursor = 
      getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
      null, null, null, "datetaken DESC");
    GalleryAdapter adapter = new GalleryAdapter(this, this, cursor);
    this.gallery.setAdapter(adapter);
    
    AppUtils.logDebug("PhotoInputActivity", "gallery" + this.gallery.getCount());
    
    this.gallery.setOnItemClickListener(new GalleryItemClickListener(this));
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
  }
}
