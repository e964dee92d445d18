/*
 * Cursor-backed adapter that shows a mini thumbnail for each MediaStore image row. newView builds
 * an empty, fixed-size ImageView for each slot the gallery needs, and bindView fills it from the
 * cursor's current row. The item background comes from a themed attribute read once in the
 * constructor.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/** 앨범(MediaStore) 사진의 썸네일을 Gallery에 보여주는 어댑터 */
public class GalleryAdapter extends CursorAdapter {
	private final PhotoInputActivity activity;
	private final int itemBackground;
	
	public GalleryAdapter(Context context, PhotoInputActivity activity, Cursor cursor) {
		super(context, cursor, 0);
		this.activity = activity;
		// The styled-attribute array must be recycled after reading; if the attribute is absent
		// the resource id falls back to 0, meaning no background.
		TypedArray attrs = context.obtainStyledAttributes(AttrIds.Gallery1);
		itemBackground = attrs.getResourceId(AttrIds.Gallery1_android_galleryItemBackground, 0);
		attrs.recycle();
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// Fixed 136 by 88 pixels; FIT_XY stretches each thumbnail to that box whatever its aspect
		// ratio.
		imageView.setLayoutParams(new Gallery.LayoutParams(136, 88));
		imageView.setBackgroundResource(itemBackground);
		return imageView;
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// Requires the cursor's projection to include _ID, otherwise getColumnIndex returns -1 and
		// the read fails.
		long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
		// The thumbnail is loaded synchronously on every bind, so each scroll re-reads it.
		Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(activity.getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, null);
		((ImageView) view).setImageBitmap(thumbnail);
	}
}
