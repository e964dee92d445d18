/*
 * Shows an information screen: onCreate inflates the layout, then sets up a back button, a fixed
 * title and click handlers on two images, passing this activity to each handler.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class CenterInfoActivity extends Activity {
	
	private void initTitle()
	{
		TextView tempTextView = (TextView)findViewById(R.id.titleBackground);
		tempTextView.setText("한빛의료원 암센터 소개");
		
	}
	
	private void initBackButton(Resources r)
	{		
		TitleBitmapButton backButton = ((TitleBitmapButton)findViewById(R.id.backButton));
		// Gives the button separate images for its normal and pressed states.
		backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
	
		backButton.setOnClickListener(new CenterInfoCloseListener(this));		
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before every findViewById call below, because the views exist only once
		// the layout is inflated; earlier lookups would return null.
		setContentView(R.layout.center_info);
		
		Resources r = getResources();
		
		initBackButton(r);		
		initTitle();
		
		ImageView tempImg1 = (ImageView)findViewById(R.id.img1);
		tempImg1.setOnClickListener(new CenterInfoImg1Listener(this));
		
		ImageView tempImg2 = (ImageView)findViewById(R.id.img2);
		tempImg2.setOnClickListener(new CenterInfoImg2Listener(this));
		
		
		
	}
	
	
}
