/*
 * Shows one of two sub-menu screens chosen by the "menu" extra: "kind" and "word" each get their
 * own layout and title, and the same setup then runs over it. onCreate stores the extra, inflates
 * the matching layout and wires the sub-menu buttons, the five-button menu bar and the back
 * button. It writes the title last. initSubMenuButtons reads the menu field, so the field must be
 * set and a layout inflated before it is called.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class TumorUnderstandKindActivity extends Activity {
	TitleBitmapButton subMenu01Button;
	TitleBitmapButton subMenu02Button;
	TitleBitmapButton subMenu03Button;
	TitleBitmapButton subMenu04Button;
	TitleBitmapButton subMenu05Button;
	TitleBitmapButton subMenu06Button;
	TitleBitmapButton subMenu07Button;
	String menu;
	String subMenu;
	/**
	 * Set only in the "kind" or "word" branch of onCreate and written to the title view at the end
	 * of it; it stays null for any other menu value.
	 */
	private String title;
	
	/**
	 * The first button keeps its clicked image in both states to mark the current section; the
	 * others toggle between their normal and clicked images.
	 */
	private void initMenuButtons(Resources resources) {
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
        
		menu1Button.setOnClickListener(new TumorKindMenu1Click(this));
		menu2Button.setOnClickListener(new TumorKindMenu2Click(this));
		menu3Button.setOnClickListener(new TumorUnderstandKindMenu3Listener(this));
		menu4Button.setOnClickListener(new TumorUnderstandKindMenu4Listener(this));
		menu5Button.setOnClickListener(new TumorUnderstandKindMenu5Listener(this));
	}

	/**
	 * Takes the title as a parameter because the text depends on which menu onCreate matched.
	 */
	private void setTitleText(String s){
		((TextView)this.findViewById(R.id.titleBackground)).setText(s);
	}
	
	private void initBackButton(Resources resources){
        TitleBitmapButton backButton = (TitleBitmapButton)findViewById(R.id.backButton);
        backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
        backButton.setOnClickListener(new TumorUnderstandKindCloseListener(this));
	}
    
    /**
     * Sub-menu buttons use the square image normally and a separate highlight image when pressed,
     * and each gets a listener numbered like its field.
     */
    public void initSubMenuButtons(){
    	this.subMenu01Button = ((TitleBitmapButton)findViewById(R.id.subMenu01));
        this.subMenu01Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
        subMenu01Button.setOnClickListener(new TumorUnderstandKindSubMenu1Listener(this));
        
        this.subMenu02Button = ((TitleBitmapButton)findViewById(R.id.subMenu02));
        subMenu02Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
        subMenu02Button.setOnClickListener(new TumorUnderstandKindSubMenu2Listener(this));
               
        this.subMenu03Button = ((TitleBitmapButton)findViewById(R.id.subMenu03));
        subMenu03Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
        subMenu03Button.setOnClickListener(new TumorUnderstandKindSubMenu3Listener(this));
       
        this.subMenu04Button = ((TitleBitmapButton)findViewById(R.id.subMenu04));
        subMenu04Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
        subMenu04Button.setOnClickListener(new TumorUnderstandKindSubMenu4Listener(this));
        
        this.subMenu05Button = ((TitleBitmapButton)findViewById(R.id.subMenu05));
        subMenu05Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
        subMenu05Button.setOnClickListener(new TumorUnderstandKindSubMenu5Listener(this));
        
        this.subMenu06Button = ((TitleBitmapButton)findViewById(R.id.subMenu06));
        subMenu06Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
        subMenu06Button.setOnClickListener(new TumorUnderstandKindSubMenu6Listener(this));
        
        // the seventh entry exists only in the word layout
        if(this.menu.equals("word")){
	        // When menu is "kind" this block is skipped and subMenu07Button keeps its default
	        // null.
	        this.subMenu07Button = ((TitleBitmapButton)findViewById(R.id.subMenu07));
	        subMenu07Button.setBackgroundBitmap(R.drawable.icon_highlight_square2, R.drawable.icon_highlight_clicked2);
	        this.subMenu07Button.setOnClickListener(new TumorUnderstandKindSubMenu7Listener(this));
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	Intent intent = this.getIntent();
    	// A missing extra leaves menu null, and the equals calls below then throw
    	// NullPointerException.
    	this.menu = intent.getStringExtra("menu");
    	AppUtils.logDebug("TumorUnderstandKindActivity", "menu :  " + menu);
        
    	// Only "kind" and "word" are handled; any other value sets neither the title nor the
    	// layout, so the first findViewById in initSubMenuButtons returns null and
    	// setBackgroundBitmap throws. For example, "kind" gives the tumor_understand_kind layout
    	// with six wired sub-buttons, and "word" gives the word layout with seven.
    	if (this.menu.equals("kind")) {
            title = "\uC554 \uCE58\uB8CC \uC774\uD574\uD558\uAE30";
            setContentView(R.layout.tumor_understand_kind);
         }else if (this.menu.equals("word")) {
        	 title = "    \uC554 \uAD00\uB828 \uC6A9\uC5B4 \uC774\uD574\uD558\uAE30";
        	 setContentView(R.layout.tumor_understand_word);  
        }
    	
        Resources resources = getResources();
        // Relies on both menu and the layout having been set above; otherwise the order among the
        // four setup calls is free, as each touches different views.
        initSubMenuButtons();
        initMenuButtons(resources);
        initBackButton(resources);
        setTitleText(title);
	}
}
