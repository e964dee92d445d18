/*
 * Shows one after-care information screen chosen by the "menu" and "subMenu" intent extras.
 * onCreate picks a title and layout from menu and binds the section views into fields. It then
 * calls showSubMenuContent, which fills, hides or restyles those sections according to the subMenu
 * literal. The back and close buttons are both wired to AfterCareDataFinishListener.
 * onCreateDialog builds two confirmation dialogs, with ids 1001 and 1002.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class AfterCareDataActivity extends Activity{
	
	/**
	 * Five section containers from the inflated layout; showSubMenuContent hides them or changes
	 * their background and padding depending on the topic.
	 */
	private LinearLayout subLayout01;
	private LinearLayout subLayout02;
	private LinearLayout subLayout03;
	private LinearLayout subLayout04;
	private LinearLayout subLayout05;
	/**
	 * Section text views that are filled from string resources; depending on the topic, data4 and
	 * data5 are filled, hidden or left as inflated.
	 */
	private TextView data1,data2,data3,data4,data5;
	private TextView subData;
	
	private ImageView image2,image4;
	/**
	 * Loaded once in onCreate and attached to image4 only by the branches that show an image.
	 */
	private Animation shakeAnimation ;
	private TitleBitmapButton closeButton;
	
	private String title;
	/**
	 * Both are read from the intent in onCreate; subMenu serves as the subtitle text and as the
	 * key that showSubMenuContent matches on.
	 */
	String menu, subMenu;
	
	/**
	 * Returns the pixel height of the default display, obtained through the WindowManager system
	 * service. The deprecated getHeight call is kept, with its warning suppressed.
	 */
	private int getScreenHeight(){

		WindowManager wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);	
		@SuppressWarnings("deprecation")	
		int screenHeight = wm.getDefaultDisplay().getHeight();

		return screenHeight;
	}
	


	
	
	/**
	 * Gives the title-bar back button its normal and pressed bitmaps and the same finish listener
	 * as the close button.
	 */
	private void setupBackButton(Resources resources) {
		TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
		backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
		backButton.setOnClickListener(new AfterCareDataFinishListener(this));
	}
	
	private void setTitleText(String titleText){
		TextView titleTextView = (TextView)findViewById(R.id.titleBackground);
		titleTextView.setText(titleText);
	}

	private void setSubtitle(String text) {
		TextView subTextView = (TextView)findViewById(R.id.subtitle);
		subTextView.setText(text);
		
	}
	
	/**
	 * Matches subMenu against fixed literals with exact equals. A value that matches no branch
	 * leaves every section as the layout inflated it. Each branch sets only what differs for its
	 * topic, so any view it does not touch keeps its XML state.
	 */
	private void showSubMenuContent(String subMenu){
		TitleBitmapButton subBtn = (TitleBitmapButton) findViewById(R.id.subMenu02);
		
		if(subMenu.equals("치료 후 마음가짐")){
			data1.setText(R.string.care_life01_data01);
			data2.setText(R.string.care_life01_data02);
			data3.setText(R.string.care_life01_data03);
			image4.setImageResource(R.drawable.heart);
			
			int screenHeight = getScreenHeight();
			
			image4.setPadding(0, 10, 0, 0);
			subLayout04.setBackgroundResource(R.drawable.heart_bacgroud);
			subLayout04.setPadding(30,0,0,0);
			image4.setAnimation(shakeAnimation);
			
			data4.setVisibility(View.GONE);
			subData.setText(R.string.care_life02_subtitle);
			subLayout05.setVisibility(View.GONE);
			
			// This is the only branch that shows the sub-menu button and attaches
			// AfterCareDataSubMenuClick; the other branches that handle the button hide it.
			subBtn.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
			subBtn.setOnClickListener(new AfterCareDataSubMenuClick(this));
			subBtn.setVisibility(View.VISIBLE);

		}else if(subMenu.equals("나의 마음 알아보기")){
			// The span on the next lines uses character offsets into this text, so any change to
			// the wording must be matched by new span indexes.
			String sText = "4점 이상일 경우에는 정신건강 전문가에게 자문하는 것이 바람직합니다.\n\n" +
					"4점 미만일 경우, 현재는 괜찮지만 주기적으로 체크해 보세요.";
			Spannable span = new SpannableStringBuilder(sText);
			// Colours characters 0 to 4 red, because the end index 5 is exclusive.
			// EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text inserted at either edge.
			span.setSpan(new ForegroundColorSpan(Color.RED), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			subData.setText(span);
			
			data1.setText(R.string.care_life02_data01);
			
		}else if(subMenu.equals("치료 후 운동")){
			data1.setText(R.string.care_life03_data01);
			data2.setText(R.string.care_life03_data02);
			data3.setText(R.string.care_life03_data03);
			image4.setImageResource(R.drawable.arm);
			
			int screenHeight = getScreenHeight();
			// Chooses the top padding from the screen height. For example, a height of 1280 gives
			// a top padding of 130, and a height of 1000 gives 100; every height below 1280 ends
			// with 100.
			if(screenHeight >=1280){
				image4.setPadding(0, 130, 20, 0);
			}else if(screenHeight >=960){
				image4.setPadding(0, 100, 20, 0);	
			}else if(screenHeight >=800){
				image4.setPadding(0, 100, 20, 0);
			}else{
				image4.setPadding(0, 100, 20, 0);
			}
			
			subLayout04.setBackgroundResource(R.drawable.health);
			subLayout04.setPadding(30,0,0,0);
			image4.setAnimation(shakeAnimation);
			
			data4.setVisibility(View.GONE);
			subLayout05.setVisibility(View.GONE);
			subData.setText(R.string.care_life03_subtitle);
			subBtn.setVisibility(View.GONE);
		}else if(subMenu.equals("치료 후 식이")){
			data1.setText(R.string.care_life04_data01);
			data2.setText(R.string.care_life04_data02);
			// Diet content fills only two sections, so the third and fourth containers are removed
			// from the layout with GONE rather than left empty.
			subLayout03.setVisibility(View.GONE);
			subLayout04.setVisibility(View.GONE);
			data4.setVisibility(View.GONE);
			subData.setText(R.string.care02_life01_subtitle);
			subLayout05.setVisibility(View.GONE);
			subBtn.setVisibility(View.GONE);
		}else if(subMenu.equals("암과 유전")){
			data1.setText(R.string.care03_life01_data01);
			data2.setText(R.string.care03_life01_data02);
			data3.setText(R.string.care03_life01_data03);
			subLayout04.setVisibility(View.GONE);
			subLayout05.setVisibility(View.GONE);
			subData.setText(R.string.care03_life01_subtitle);
			subBtn.setVisibility(View.GONE);
		}else if(subMenu.equals("암교육센터 소개")){
			data1.setText(R.string.care03_life02_data01);
			data2.setText(R.string.care03_life02_data02);
			data3.setText(R.string.care03_life02_data03);
			subLayout04.setVisibility(View.GONE);
			subLayout05.setVisibility(View.GONE);
			subData.setText(R.string.care03_life02_subtitle);
			subBtn.setVisibility(View.GONE);
		}else if(subMenu.equals("통합교육 프로그램")){
			data1.setText(R.string.care03_life03_data01);
			data2.setText(R.string.care03_life03_data02);
			data3.setText(R.string.care03_life03_data03);
			data4.setText(R.string.care03_life03_data04);
			data5.setText(R.string.care03_life03_data05);
			
			
			// This topic shows all five data views, and the subtitle text view is hidden instead.
			subData.setVisibility(View.GONE);
			subBtn.setVisibility(View.GONE);

		}else if(subMenu.equals("알아두면 좋은 정보")){
			
			// The four spans below index into this literal by UTF-16 char offset, so any edit to
			// it shifts the red ranges. An end index past the text's length makes setSpan throw
			// IndexOutOfBoundsException.
			String sText = "‘2차암’이란 무엇입니까?\n\n" +
					"한번 암을 겪으셨던 분들에게서 암 치료 후 원래있었던 암과 무관하게 새롭게 발생하는 암입니다.\n\n암 환자도 새로운 2차암이 발생할 수 있으므로, 최소한 일반인들이 받는 암조기검진 권고안대로  정기적인 검진을 받는 것이 중요합니다.\n\n병원의 종합검진 프로그램이나 국가암검진 프로그램을 이용하여 \t 반드시 정기적인 검진을 받도록 하십시오. ";
			Spannable span = new SpannableStringBuilder(sText);
			span.setSpan(new ForegroundColorSpan(Color.RED), 110, 119, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new ForegroundColorSpan(Color.RED), 150, 159, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new ForegroundColorSpan(Color.RED), 162, 172, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new ForegroundColorSpan(Color.RED), 185, 192, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// data5 receives the styled text, and data1 to data4 come from resources; the two
			// writes touch different views, so their order does not matter.
			data5.setText(span);

			
			data1.setText(R.string.care04_life02_data01);
			data2.setText(R.string.care04_life02_data02);
			data3.setText(R.string.care04_life02_data03);
			data4.setText(R.string.care04_life02_data04);
			
			subData.setVisibility(View.GONE);
			subBtn.setVisibility(View.GONE);

		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because Android rejects window features that are
		// requested after the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent receivedIntent = getIntent();
		menu = receivedIntent.getStringExtra("menu");
		subMenu = receivedIntent.getStringExtra("subMenu");
		
		AppUtils.logDebug("AfterCareDataActivity", "menu :  "+menu);
		AppUtils.logDebug("AfterCareDataActivity", "subMenu :  "+subMenu);
		
		// Within the life menu, only one subMenu value gets the separate mind layout; all the
		// others share after_care_data. The menu extra must be present because equals is called on
		// it.
		if(menu.equals("life") && !subMenu.equals("나의 마음 알아보기")){
			title = "치료 후 생활 관리";
			setContentView(R.layout.after_care_data);
			
		}else if(menu.equals("life") && subMenu.equals("나의 마음 알아보기")){
			title = "치료 후 마음가짐";
			setContentView(R.layout.after_care_mind);
			
		}else if(menu.equals("telephone")){
			title = "전화번호부";
			setContentView(R.layout.after_care_data);
		}else if(menu.equals("info")){
			title = "치료 후 관리";
			// Replaces subMenu so that both the subtitle and showSubMenuContent use the fixed info
			// topic, whatever extra was sent.
			subMenu = "알아두면 좋은 정보";
			setContentView(R.layout.after_care_data);
		}
		
		
		Resources resources = getResources();
		
		// Loaded before showSubMenuContent, which attaches the animation to image4.
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
		
		// These lookups need the layout set above and must run before showSubMenuContent, which
		// dereferences these fields.
		subLayout01 = (LinearLayout) findViewById(R.id.sub_layout01);
		subLayout02 = (LinearLayout) findViewById(R.id.sub_layout02);
		subLayout03 = (LinearLayout) findViewById(R.id.sub_layout03);
		subLayout04 = (LinearLayout) findViewById(R.id.sub_layout04);
		subLayout05 = (LinearLayout) findViewById(R.id.sub_layout05);
		
		data1 = (TextView) findViewById(R.id.data_1);
		data2 = (TextView) findViewById(R.id.data_2);
		data3 = (TextView) findViewById(R.id.data_3);
		data4 = (TextView) findViewById(R.id.data_4);
		data5 = (TextView) findViewById(R.id.data_5);
		subData = (TextView) findViewById(R.id.subdata);
		
		image2 = (ImageView) findViewById(R.id.img_2);
		image4 = (ImageView) findViewById(R.id.img_4);
		
		
		setupBackButton(resources);
		// title was set by whichever menu branch ran above.
		setTitleText(title);
		setSubtitle(subMenu);
		
		
		showSubMenuContent(subMenu);
		
		closeButton = (TitleBitmapButton) findViewById(R.id.btn_close);
		// A bottom padding of 15 pixels lifts the button's content above its background bitmap.
		closeButton.setPadding(0, 0, 0, 15);
		closeButton.setBackgroundBitmap(R.drawable.img_button,R.drawable.img_button_clicked);
		closeButton.setOnClickListener(new AfterCareDataFinishListener(this));
		
	
	
	
	}
	
	/**
	 * Android's managed-dialog hook, which the framework calls the first time showDialog is used
	 * with a given id. Ids other than 1001 and 1002 return null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;
		AlertDialog.Builder builder = null;
		
		switch (id) {
			
			case 1001 : 
				
				builder = new AlertDialog.Builder(this);	
				// Both dialogs share one title and differ in their message resource and
				// positive-button listener.
				builder.setMessage(R.string.care_life02_data03);
				builder.setTitle("나의 마음 알아보기");
				builder.setPositiveButton("확인", new AfterCareDataCancelListener(this));
				
				dialog = builder.create();
				
				break;
			
			case 1002 : 
				
				builder = new AlertDialog.Builder(this);	
				builder.setMessage(R.string.care_life02_data04);
				builder.setTitle("나의 마음 알아보기");
				builder.setPositiveButton("확인", new AfterCareDataDialogCancelListener(this));
				
				dialog = builder.create();
				
				break;
				
			
		}

		
		return dialog;
	}


}
