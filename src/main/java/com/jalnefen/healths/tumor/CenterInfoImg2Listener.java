package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

class CenterInfoImg2Listener implements View.OnClickListener {

	final CenterInfoActivity owner;
	
	CenterInfoImg2Listener(CenterInfoActivity activity) {
		owner = activity;
	}
	
	// 누른 사진을 전체 화면으로 보여줌
	@Override
    public void onClick(View v) {
		Bitmap bitmap = ((BitmapDrawable)((ImageView) v).getDrawable()).getBitmap();
		Intent intent = new Intent(owner, ImageViewActivity.class);
		intent.putExtra("uri", bitmap);
		owner.startActivity(intent);
    }
}
