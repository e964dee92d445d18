/*
 * Shows one of three after-care pages, chosen by the "menu" and "subMenu" string extras of the
 * starting intent: the life-care page, the education centre page, or the phone book page. onCreate
 * copies both extras into fields and picks a layout and title from them. setupSubMenuButtons then
 * reads the same fields to decide which sub-menu buttons to find and which listeners to attach, so
 * it must run after the extras are read and the layout is set. The bottom menu, back button and
 * title are wired afterwards the same way on every page.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class AfterCareLifeActivity extends Activity{

	/**
	 * Only the buttons found by the current page's branch are filled; the rest stay null.
	 */
	TitleBitmapButton subMenu01Button, subMenu02Button, subMenu03Button, subMenu04Button, subMenu05Button, subMenu06Button;
	private String title;
	/**
	 * Copied from intent extras in onCreate. menu must not be null, and subMenu must not be null
	 * unless menu is "telephone", because equals is called on them.
	 */
	String menu, subMenu;
	private void setupMenuButtons(Resources resources) {	
		    TitleBitmapButton menu1Button = (TitleBitmapButton) findViewById(R.id.menu1Button);
		    menu1Button.setBackgroundBitmap(R.drawable.menu_button_01_normal, R.drawable.menu_button_01_clicked);
		    
		    TitleBitmapButton menu2Button = (TitleBitmapButton) findViewById(R.id.menu2Button);
		    menu2Button.setBackgroundBitmap(R.drawable.menu_button_02_normal, R.drawable.menu_button_02_clicked);
		    
		    TitleBitmapButton menu3Button = (TitleBitmapButton) findViewById(R.id.menu3Button);
		    // Menu 3 shows its clicked image in both states, as on the parent after-care screen.
		    menu3Button.setBackgroundBitmap(R.drawable.menu_button_03_clicked, R.drawable.menu_button_03_clicked);
		    
		    TitleBitmapButton menu4Button = (TitleBitmapButton) findViewById(R.id.menu4Button);
		    menu4Button.setBackgroundBitmap(R.drawable.menu_button_04_normal, R.drawable.menu_button_04_clicked);
		    
		    TitleBitmapButton menu5Button = (TitleBitmapButton) findViewById(R.id.menu5Button);
		    menu5Button.setBackgroundBitmap(R.drawable.menu_button_05_normal, R.drawable.menu_button_05_clicked);
		     
		    menu1Button.setOnClickListener(new AfterCareLifeMenu1Click(this));
		    menu2Button.setOnClickListener(new AfterCareLifeMenu2Click(this));
		    menu3Button.setOnClickListener(new AfterCareLifeMenu3Click(this));
		    menu4Button.setOnClickListener(new AfterCareLifeMenu4Click(this));
		    menu5Button.setOnClickListener(new AfterCareLifeMenu5Click(this));
		    
	   }

		private void setTitleText(String title){
			TextView titleTextView = (TextView)findViewById(R.id.titleBackground);
			titleTextView.setText(title);
		}
		
		private void setupBackButton(Resources resources) {
			TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
			backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
			backButton.setOnClickListener(new AfterCareLifeFinishClick(this));
		}
		
		public void setupSubMenuButtons(){

			// The blocks are not exclusive: for menu "life" this block runs and then one of the
			// next two, chosen by subMenu, while menu "telephone" runs only the last block.
			if(menu.equals("life")){
				subMenu01Button = (TitleBitmapButton) findViewById(R.id.subMenu01);
				subMenu01Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
				subMenu01Button.setOnClickListener(new AfterCareLifeSubMenu1Click(this));
			}
			
			//암 교육 센터
			if(menu.equals("life") && subMenu.equals("center")){
				// With subMenu "center", the block above has already wired subMenu01; this block
				// looks it up again and replaces its listener with AfterCareCenterSubMenu1Click,
				// then adds subMenu02.
				subMenu01Button = (TitleBitmapButton) findViewById(R.id.subMenu01);
				subMenu01Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
				subMenu01Button.setOnClickListener(new AfterCareCenterSubMenu1Click(this));
				subMenu02Button = (TitleBitmapButton) findViewById(R.id.subMenu02);
				subMenu02Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
				subMenu02Button.setOnClickListener(new AfterCareCenterSubMenu2Click(this));
			}
		
			//치료 후 생활관리
			if(!menu.equals("telephone") && !subMenu.equals("center")){
				// Reached for any menu other than "telephone" whose subMenu is not "center"; for
				// "life" this wires buttons 03 to 06, with 06 getting
				// AfterCareCenterClickListener.
				subMenu03Button = (TitleBitmapButton) findViewById(R.id.subMenu03);
				subMenu03Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
				subMenu03Button.setOnClickListener(new AfterCareLifeSubMenu3Click(this));
				
				subMenu04Button = (TitleBitmapButton) findViewById(R.id.subMenu04);
				subMenu04Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
				subMenu04Button.setOnClickListener(new AfterCareLifeSubMenu4Click(this));
				
				subMenu05Button = (TitleBitmapButton) findViewById(R.id.subMenu05);
				subMenu05Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
				subMenu05Button.setOnClickListener(new AfterCareLifeSubMenu5Click(this));
				
				subMenu06Button = (TitleBitmapButton) findViewById(R.id.subMenu06);
				subMenu06Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
				subMenu06Button.setOnClickListener(new AfterCareCenterClickListener(this));
			}
			
			//전화번호부
			if(menu.equals("telephone")){
				// The phone book page reuses ids subMenu04 to subMenu06 from its own layout, each
				// with a different listener.
				subMenu04Button = (TitleBitmapButton) findViewById(R.id.subMenu04);
				subMenu04Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
				subMenu04Button.setOnClickListener(new AfterCareLifeFirstMenuListener(this));
				
				subMenu05Button = (TitleBitmapButton) findViewById(R.id.subMenu05);
				subMenu05Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
				subMenu05Button.setOnClickListener(new AfterCareLifeSecondMenuListener(this));
				
				subMenu06Button = (TitleBitmapButton) findViewById(R.id.subMenu06);
				subMenu06Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
				subMenu06Button.setOnClickListener(new AfterCareLifeSubMenuTeleClick(this));
			}
			
			
		}
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			Intent receivedIntent = getIntent();
			// getStringExtra returns null when the extra is absent, and the equals calls below
			// would then throw a NullPointerException.
			menu = receivedIntent.getStringExtra("menu");
			subMenu = receivedIntent.getStringExtra("subMenu");
			
			AppUtils.logDebug("AfterCareLifeActivity", "menu :  "+menu);
			AppUtils.logDebug("AfterCareLifeActivity", "subMenu :  "+subMenu);
			
			// Example: menu "life" with subMenu "center" fails this test and matches the next,
			// giving the after_care_center layout. A menu other than "life" or "telephone" sets no
			// layout and leaves title null.
			if(menu.equals("life") && !subMenu.equals("center")){
				title = "치료 후 생활 관리";
				setContentView(R.layout.after_care_life);
				
			}else if(menu.equals("life") && subMenu.equals("center")){
				title = "암 교육 센터";
				setContentView(R.layout.after_care_center);
				
			}else if(menu.equals("telephone")){
				title = "전화번호부";
				setContentView(R.layout.after_care_telephone);
			}
			
			Resources resources = getResources();
			
		
			
			// Sub-menu setup comes first, and it relies on menu and subMenu being set and the
			// layout being inflated.
			setupSubMenuButtons();
			setupMenuButtons(resources);
			setupBackButton(resources);
			setTitleText(title);
		
		}	
		
		

}
