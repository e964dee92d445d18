/*
 * Builds one screen of the tumor section: onCreate inflates the tumor_understand layout, then
 * looks up and wires its views. There are four sub-menu buttons, a back button, a title label and
 * a five-button menu bar. Each button gets a normal and a pressed bitmap and a click listener
 * constructed with this activity. Every init method depends on the layout already being set.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class TumorUnderstandActivity extends Activity {

	/**
	 * These four are assigned only in initSubMenus. They stay null until it runs.
	 */
	private TitleBitmapButton subMenuButton1;
	private TitleBitmapButton subMenuButton2;
	private TitleBitmapButton subMenuButton3;
	private TitleBitmapButton subMenuButton4;

	/**
	 * Wires the bottom menu bar. Unlike the sub-menus, these buttons are held only in locals.
	 */
	private void initMenuButtons(Resources res) {
		TitleBitmapButton menuButton = (TitleBitmapButton) findViewById(R.id.menu1Button);
		// Button 1 uses the clicked image for both states, so it always looks selected. The other
		// four switch between their normal and clicked images.
		menuButton.setBackgroundBitmap(R.drawable.menu_button_01_clicked,
				R.drawable.menu_button_01_clicked);
		TitleBitmapButton menuButton2 = (TitleBitmapButton) findViewById(R.id.menu2Button);
		menuButton2.setBackgroundBitmap(R.drawable.menu_button_02_normal,
				R.drawable.menu_button_02_clicked);
		TitleBitmapButton menuButton3 = (TitleBitmapButton) findViewById(R.id.menu3Button);
		menuButton3.setBackgroundBitmap(R.drawable.menu_button_03_normal,
				R.drawable.menu_button_03_clicked);
		TitleBitmapButton menuButton4 = (TitleBitmapButton) findViewById(R.id.menu4Button);
		menuButton4.setBackgroundBitmap(R.drawable.menu_button_04_normal,
				R.drawable.menu_button_04_clicked);
		TitleBitmapButton menuButton5 = (TitleBitmapButton) findViewById(R.id.menu5Button);
		menuButton5.setBackgroundBitmap(R.drawable.menu_button_05_normal,
				R.drawable.menu_button_05_clicked);

		menuButton.setOnClickListener(new UnderstandMenuOneLogListener(this));
		menuButton2.setOnClickListener(new TumorUnderstandMenu2Listener(this));
		menuButton3.setOnClickListener(new TumorUnderstandMenu3Listener(this));
		menuButton4.setOnClickListener(new TumorUnderstandMenu4Listener(this));
		menuButton5.setOnClickListener(new TumorUnderstandMenu5Listener(this));
	}
	
	/**
	 * The title is a fixed Korean string set in code, so it does not change with the device
	 * locale.
	 */
	private void setTitleText() {
		TextView titleText = (TextView) findViewById(R.id.titleBackground);
		titleText.setText("암 치료의 이해");
	}

	private void initBackButton(Resources res) {
		TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
		backButton.setBackgroundBitmap(R.drawable.title_back_button,
				R.drawable.title_back_button_clicked);
		backButton.setOnClickListener(new UnderstandCloseClickListener(this));
	}

	/**
	 * All four sub-menu buttons share one image pair, title_background_02 normally and
	 * title_background when pressed. They differ only in the listener each receives.
	 */
	public void initSubMenus() {
		subMenuButton1 = (TitleBitmapButton) this.findViewById(R.id.subMenu01);
		subMenuButton1.setBackgroundBitmap(R.drawable.title_background_02,
				R.drawable.title_background);
		subMenuButton1.setOnClickListener(new UnderstandKindClickListener(this));
		subMenuButton2 = (TitleBitmapButton) this.findViewById(R.id.subMenu02);
		subMenuButton2.setBackgroundBitmap(R.drawable.title_background_02,
				R.drawable.title_background);
		subMenuButton2.setOnClickListener(new UnderstandWordClickListener(this));
		subMenuButton3 = (TitleBitmapButton) this.findViewById(R.id.subMenu03);
		subMenuButton3.setBackgroundBitmap(R.drawable.title_background_02,
				R.drawable.title_background);
		subMenuButton3.setOnClickListener(new UnderstandStepClickListener(this));
		subMenuButton4 = (TitleBitmapButton) this.findViewById(R.id.subMenu04);
		subMenuButton4.setBackgroundBitmap(R.drawable.title_background_02,
				R.drawable.title_background);
		subMenuButton4.setOnClickListener(new UnderstandGuideClickListener(this));
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	
        // This must come before the init calls below. Otherwise each findViewById returns null and
        // the first setBackgroundBitmap call throws a NullPointerException.
        setContentView(R.layout.tumor_understand);

		Resources res = getResources();
		initSubMenus();
		initBackButton(res);
		setTitleText();
		initMenuButtons(res);
	}
}
