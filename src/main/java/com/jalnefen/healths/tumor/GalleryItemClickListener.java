/*
 * Makes a tapped gallery item the selected photo on the photo-input screen. The item id is
 * appended to the external MediaStore images URI, and the image is decoded at reduced size. The
 * activity's pickMode, pictureUri, hint view and picture view are then updated. Any exception is
 * only logged.
 */
package com.jalnefen.healths.tumor;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import java.io.InputStream;

class GalleryItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	GalleryItemClickListener(PhotoInputActivity photoinputactivity)
	{
		super();
		activity = photoinputactivity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		try {
			
			Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

			/** MediaStore에서 선택한 데이터로부터 이미지 얻기 */
			BitmapFactory.Options options = new BitmapFactory.Options();
			// An inSampleSize of 8 keeps every eighth pixel in each direction, so a 4000x3000
			// photo decodes to 500x375 and takes far less memory as a preview.
			options.inSampleSize = 8;
			InputStream in = activity.getContentResolver().openInputStream(uri);
			Bitmap src = BitmapFactory.decodeStream(in, null, options);
			in.close();
			// pickMode 1 together with pictureUri records that the photo came from the album list
			// rather than from another source.
			activity.pickMode= 1;
			activity.pictureUri = uri;

			AppUtils.logDebug("PhotoInputActivity", "Selected image URI from Album : " + activity.pictureUri);

			activity.hintView.setVisibility(View.GONE);

			
			activity.pictureView.setImageBitmap(src);
			activity.pictureView.setVisibility(View.VISIBLE);

		} catch (Exception e) {
			AppUtils.logDebug("PhotoInputActivity", e.toString());
		}
		
	}

	final PhotoInputActivity activity;
}
