/*
 * Shows fourteen sub-menu buttons beneath the five-button menu bar. onCreate reads the "menu"
 * extra, inflates the guide layout and wires the back button, title and menu bar. It then finds
 * each of the fourteen sub-menu buttons, gives it a background and attaches a listener numbered to
 * match. Every listener is built with this activity, and the buttons and strings live in
 * package-level fields, so listener classes in the same package can reach them. The layout has to
 * be inflated before any lookup.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class TumorUnderstandGuideActivity extends Activity {
	/**
	 * One field per sub-menu button, filled in onCreate in order from 01 to 14; each is null until
	 * then and refers to the view whose id carries the same number.
	 */
	TitleBitmapButton subMenu01Button;
	TitleBitmapButton subMenu02Button;
	TitleBitmapButton subMenu03Button;
	TitleBitmapButton subMenu04Button;
	TitleBitmapButton subMenu05Button;
	TitleBitmapButton subMenu06Button;
	TitleBitmapButton subMenu07Button;
	TitleBitmapButton subMenu08Button;
	TitleBitmapButton subMenu09Button;
	TitleBitmapButton subMenu10Button;
	TitleBitmapButton subMenu11Button;
	TitleBitmapButton subMenu12Button;
	TitleBitmapButton subMenu13Button;
	TitleBitmapButton subMenu14Button;

	/**
	 * Holds the "menu" string from the launching intent; it is null when the intent carries no
	 * such extra, and the debug log below then prints "null".
	 */
	String menu;	
	String subMenu;
	
	/**
	 * The title is a fixed literal written into the titleBackground view, so this must run after
	 * setContentView.
	 */
	private void setTitleText(){
		((TextView)this.findViewById(R.id.titleBackground)).setText("  14\uAC00\uC9C0 \uC9C0\uCE68 [\uB300\uD55C\uC554\uD559\uD68C]");
	}
	
	/**
	 * The back button swaps between the normal and clicked title images and hands taps to a close
	 * listener built with this activity.
	 */
	private void initBackButton(Resources resources){
        TitleBitmapButton backButton = (TitleBitmapButton)findViewById(R.id.backButton);
        backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
        backButton.setOnClickListener(new TumorUnderstandGuideCloseListener(this));
	}
	
	/**
	 * Buttons two to five get separate normal and clicked images, while the first uses its clicked
	 * image for both states, so it always shows as the selected section.
	 */
	private void initMenuButtons(Resources resources){
		TitleBitmapButton menu1Button = (TitleBitmapButton)findViewById(R.id.menu1Button);
        menu1Button.setBackgroundBitmap(R.drawable.menu_button_01_clicked, R.drawable.menu_button_01_clicked);
        
        TitleBitmapButton menu2Button = (TitleBitmapButton)findViewById(R.id.menu2Button);
        menu2Button.setBackgroundBitmap(R.drawable.menu_button_02_normal, R.drawable.menu_button_02_clicked);
        
        TitleBitmapButton menu3Button = (TitleBitmapButton)findViewById(R.id.menu3Button);
        menu3Button.setBackgroundBitmap(R.drawable.menu_button_03_normal, R.drawable.menu_button_03_clicked);
        
        TitleBitmapButton menu4Button = (TitleBitmapButton)findViewById(R.id.menu4Button);
        menu4Button.setBackgroundBitmap(R.drawable.menu_button_04_normal, R.drawable.menu_button_04_clicked);
        
        TitleBitmapButton menu5Button = (TitleBitmapButton)findViewById(R.id.menu5Button);
        menu5Button.setBackgroundBitmap(R.drawable.menu_button_05_normal, R.drawable.menu_button_05_clicked);
        
		// Each menu button gets its own listener instance constructed with this activity; which
		// screen a tap leads to is decided inside those classes.
		menu1Button.setOnClickListener(new TumorUnderstandGuideMenu1Listener(this));
		menu2Button.setOnClickListener(new TumorUnderstandGuideMenu2Listener(this));
		menu3Button.setOnClickListener(new TumorUnderstandGuideMenu3Listener(this));
		menu4Button.setOnClickListener(new TumorUnderstandGuideMenu4Listener(this));
		menu5Button.setOnClickListener(new TumorUnderstandGuideMenu5Listener(this));
	}	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read before the layout is inflated; here it only feeds the field and the
        // log and does not choose the layout.
        Intent intent = this.getIntent();
    	this.menu = intent.getStringExtra("menu");
    	AppUtils.logDebug("TumorUnderstandGuideActivity", "menu :  " + menu);
        
        Resources resources = getResources();
        // Inflating first is required, because initBackButton, setTitleText, initMenuButtons and
        // the sub-menu lookups all call findViewById and would get null otherwise.
        setContentView(R.layout.tumor_understand_guide);
        initBackButton(resources);
        setTitleText();
        initMenuButtons(resources);
        
        subMenu01Button = (TitleBitmapButton)findViewById(R.id.subMenu01);
        // Unlike the kind screen, these sub-menu buttons use the same square image for the normal
        // and clicked states, so they show no pressed change.
        subMenu01Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        // Listener number N is attached to button N; renumbering a button in the layout means
        // changing both its field lookup and its listener here.
        subMenu01Button.setOnClickListener(new TumorUnderstandGuideSubMenu1Listener(this));
        
        subMenu02Button = (TitleBitmapButton)findViewById(R.id.subMenu02);
        subMenu02Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu02Button.setOnClickListener(new TumorUnderstandGuideSubMenu2Listener(this));
        
        subMenu03Button = (TitleBitmapButton)findViewById(R.id.subMenu03);
        subMenu03Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu03Button.setOnClickListener(new TumorUnderstandGuideSubMenu3Listener(this));
        
        subMenu04Button = (TitleBitmapButton)findViewById(R.id.subMenu04);
        subMenu04Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu04Button.setOnClickListener(new TumorUnderstandGuideSubMenu4Listener(this));
        
        subMenu05Button = (TitleBitmapButton)findViewById(R.id.subMenu05);
        subMenu05Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu05Button.setOnClickListener(new TumorUnderstandGuideSubMenu5Listener(this));
        
        subMenu06Button = (TitleBitmapButton)findViewById(R.id.subMenu06);
        subMenu06Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu06Button.setOnClickListener(new TumorUnderstandGuideSubMenu6Listener(this));
        
        subMenu07Button = (TitleBitmapButton)findViewById(R.id.subMenu07);
        subMenu07Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu07Button.setOnClickListener(new TumorUnderstandGuideSubMenu7Listener(this));
        
        subMenu08Button = (TitleBitmapButton)findViewById(R.id.subMenu08);
        subMenu08Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu08Button.setOnClickListener(new TumorUnderstandGuideSubMenu8Listener(this));
        
        subMenu09Button = (TitleBitmapButton)findViewById(R.id.subMenu09);
        subMenu09Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu09Button.setOnClickListener(new TumorUnderstandGuideSubMenu9Listener(this));
        
        subMenu10Button = (TitleBitmapButton)findViewById(R.id.subMenu10);
        subMenu10Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu10Button.setOnClickListener(new TumorUnderstandGuideSubMenu10Listener(this));
        
        subMenu11Button = (TitleBitmapButton)findViewById(R.id.subMenu11);
        subMenu11Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu11Button.setOnClickListener(new TumorUnderstandGuideSubMenu11Listener(this));
        
        subMenu12Button = (TitleBitmapButton)findViewById(R.id.subMenu12);
        subMenu12Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu12Button.setOnClickListener(new TumorUnderstandGuideSubMenu12Listener(this));
        
        subMenu13Button = (TitleBitmapButton)findViewById(R.id.subMenu13);
        subMenu13Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu13Button.setOnClickListener(new TumorUnderstandGuideSubMenu13Listener(this));
        
        // The fourteenth button ends the list; adding an entry needs a new field, a matching
        // subMenu id in the layout and a listener class, following the same three-line pattern.
        subMenu14Button = (TitleBitmapButton)findViewById(R.id.subMenu14);
        subMenu14Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_square2);
        subMenu14Button.setOnClickListener(new TumorUnderstandGuideSubMenu14Listener(this));
        
	}
}
