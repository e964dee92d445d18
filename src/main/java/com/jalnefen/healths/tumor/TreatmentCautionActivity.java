/*
 * Shows a fixed list of pre-treatment cautions for the treatment type passed in the "title" intent
 * extra, behind the app's password check. onCreate checks that the password step was passed,
 * builds the screen title from the type, fills up to five caption rows from string resources and
 * wires the back and close buttons.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;

/***************************************************************
 * 치료 전 주의사항 화면
 ***************************************************************/

public class TreatmentCautionActivity extends Activity {

	private TitleBitmapButton closeButton;
	
	private String cautionTitle;
	private String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Resources res = getResources();

		setContentView(R.layout.treatment_caution);
		
		// 비밀번호 설정여부 체크
		String usePassword = AppUtils.getUsePassword(getApplicationContext());
		
		// When passwords are on ("Y") but AppUtils.usePasswordFlag is not set, the user sees a
		// toast and finish is called.
		if ( usePassword.equals("Y") && !AppUtils.usePasswordFlag )
		{
			Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
			finish();
 		}
		
		Intent showIntent = getIntent();
		title = showIntent.getStringExtra("title");
		
		AppUtils.logDebug("TreatmentCautionActivity", "titleStr :  " + title);
		
		// Only the radiation therapy type gets a title written out in full; any other type gets
		// its own text plus a fixed suffix.
		if ( title.equals("방사선치료") )
		{
			cautionTitle = "방사선 치료 전 주의사항";
		}
		else
		{
			cautionTitle = title + " 전 주의사항 ";
		}

		subLayout01 = (LinearLayout)findViewById(R.id.sub_layout01);
		subLayout02 = (LinearLayout)findViewById(R.id.sub_layout02);
		subLayout03 = (LinearLayout)findViewById(R.id.sub_layout03);
		subLayout04 = (LinearLayout)findViewById(R.id.sub_layout04);
		subLayout05 = (LinearLayout)findViewById(R.id.sub_layout05);
		
		dataView01 = (TextView)findViewById(R.id.data_1);
		dataView02 = (TextView)findViewById(R.id.data_2);
		dataView03 = (TextView)findViewById(R.id.data_3);
		dataView04 = (TextView)findViewById(R.id.data_4);
		dataView05 = (TextView)findViewById(R.id.data_5);
		
		initBackButton(res);
		setTitleText(cautionTitle);
		setCautionContent( title );
		
		closeButton = (TitleBitmapButton)findViewById(R.id.btn_close);
		closeButton.setPadding(0, 0, 0, 15);
		closeButton.setBackgroundBitmap(R.drawable.img_button,
				R.drawable.img_button_clicked);
		closeButton.setOnClickListener(new TreatmentCautionFinishListener(this));
	}

	private void initBackButton(Resources res) {
		TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
		backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
		backButton.setOnClickListener(new TreatmentCautionBackListener(this));
	}

	private void setTitleText(String title) {
		TextView titleView = (TextView) findViewById(R.id.titleBackground);
		titleView.setText(title);
	}
	
	/**
	 * There are five caution rows, each pairing a layout with its text view. Rows 4 and 5 are
	 * hidden only for chemotherapy.
	 */
	private LinearLayout subLayout01;
	private LinearLayout subLayout02;
	private LinearLayout subLayout03;
	private LinearLayout subLayout04;
	private LinearLayout subLayout05;
	
	private TextView dataView01;
	private TextView dataView02;
	private TextView dataView03;
	private TextView dataView04;
	private TextView dataView05;
	
	/**
	 * Surgery and radiation therapy fill all five rows, and chemotherapy fills three. Any other
	 * type leaves every row as the layout defines it.
	 */
	private void setCautionContent( String type )
	{
		if ( type.equals("수술") )
		{
			dataView01.setText(R.string.caution_type01_data01);
			dataView02.setText(R.string.caution_type01_data02);
			dataView03.setText(R.string.caution_type01_data03);
			dataView04.setText(R.string.caution_type01_data04);
			dataView05.setText(R.string.caution_type01_data05);
		}
		else if ( type.equals("방사선치료") )
		{
			dataView01.setText(R.string.caution_type02_data01);
			dataView02.setText(R.string.caution_type02_data02);
			dataView03.setText(R.string.caution_type02_data03);
			dataView04.setText(R.string.caution_type02_data04);
			dataView05.setText(R.string.caution_type02_data05);

		}
		else if ( type.equals("항암화학요법") )
		{
			dataView01.setText(R.string.caution_type03_data01);
			dataView02.setText(R.string.caution_type03_data02);
			dataView03.setText(R.string.caution_type03_data03);
			
			// GONE, unlike INVISIBLE, frees the space of the two unused rows so the close button
			// moves up.
			subLayout04.setVisibility(View.GONE);
			subLayout05.setVisibility(View.GONE);
			
		}
	}
}
