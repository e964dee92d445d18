/*
 * Builds the after-treatment care screen. onCreate inflates the after_care layout, then finds each
 * button in it, gives each its normal and pressed bitmaps, and attaches a listener built with this
 * activity. Setup runs in this order: sub-menu buttons, back button, title text, then bottom menu
 * buttons. Each step depends on the layout already being set. Which screen a click leads to is
 * decided inside the listener classes, not here.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class AfterCareActivity extends Activity{
	/**
	 * These sub-menu buttons are kept as fields after setupSubMenuButtons finds them; the bottom
	 * menu and back buttons are held only in local variables.
	 */
	private TitleBitmapButton subMenu01Button;
	private TitleBitmapButton subMenu03Button;
	private TitleBitmapButton subMenu04Button;
	

	private void setupMenuButtons(Resources resources) {
		    TitleBitmapButton menu1Button = (TitleBitmapButton) findViewById(R.id.menu1Button);
		    menu1Button.setBackgroundBitmap(R.drawable.menu_button_01_normal, R.drawable.menu_button_01_clicked);
		    
		    TitleBitmapButton menu2Button = (TitleBitmapButton) findViewById(R.id.menu2Button);
		    menu2Button.setBackgroundBitmap(R.drawable.menu_button_02_normal, R.drawable.menu_button_02_clicked);
		    
		    TitleBitmapButton menu3Button = (TitleBitmapButton) findViewById(R.id.menu3Button);
		    // Menu 3 gets the clicked image for both its normal and pressed states, so it shows as
		    // pressed the whole time this screen is open.
		    menu3Button.setBackgroundBitmap(R.drawable.menu_button_03_clicked, R.drawable.menu_button_03_clicked);
		    
		    TitleBitmapButton menu4Button = (TitleBitmapButton) findViewById(R.id.menu4Button);
		    menu4Button.setBackgroundBitmap(R.drawable.menu_button_04_normal, R.drawable.menu_button_04_clicked);
		    
		    TitleBitmapButton menu5Button = (TitleBitmapButton) findViewById(R.id.menu5Button);
		    menu5Button.setBackgroundBitmap(R.drawable.menu_button_05_normal, R.drawable.menu_button_05_clicked);
		     
		    menu1Button.setOnClickListener(new AfterCareMenu1Listener(this));
		    menu2Button.setOnClickListener(new AfterCareMenu2Listener(this));
		    menu3Button.setOnClickListener(new AfterCareMenu3Listener(this));
		    menu4Button.setOnClickListener(new AfterCareMenu4Listener(this));
		    menu5Button.setOnClickListener(new AfterCareMenu5Listener(this));
	   }

		private void setTitleText(){
			// The title is shown in the view with id titleBackground, cast to TextView, and is set
			// to a fixed Korean heading rather than one passed in.
			TextView titleTextView = (TextView)findViewById(R.id.titleBackground);
			titleTextView.setText("치료 후 관리");
		}
		
		private void setupBackButton(Resources resources) {
			TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
			backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
			backButton.setOnClickListener(new AfterCareFinishListener(this));
		}
		
		public void setupSubMenuButtons(){
			
			subMenu01Button = (TitleBitmapButton) findViewById(R.id.subMenu01);
			// Each sub-menu button uses title_background_02 when idle and title_background when
			// pressed.
			subMenu01Button.setBackgroundBitmap(R.drawable.title_background_02, R.drawable.title_background);
			subMenu01Button.setOnClickListener(new AfterCareLifeClickListener(this));
			
			subMenu03Button = (TitleBitmapButton) findViewById(R.id.subMenu03);
			subMenu03Button.setBackgroundBitmap(R.drawable.title_background_02, R.drawable.title_background);
			subMenu03Button.setOnClickListener(new AfterCareInfoClickListener(this));
			
			subMenu04Button = (TitleBitmapButton) findViewById(R.id.subMenu04);
			subMenu04Button.setBackgroundBitmap(R.drawable.title_background_02, R.drawable.title_background);
			subMenu04Button.setOnClickListener(new AfterCareTelephoneListener(this));
			
		}
		

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// setContentView must run before any setup call, because each one calls findViewById
			// on this layout and would get null without it.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.after_care);
			
			Resources resources = getResources();
			
			
			setupSubMenuButtons();			
			setupBackButton(resources);
			setTitleText();
			setupMenuButtons(resources);
		
		}
}
