/*
 * Shows a fixed screen under the first section of a five-button menu bar. onCreate inflates the
 * layout, then wires the back button, sets the title and wires the menu bar, each through
 * findViewById on the inflated views. The back button and each menu button get their own listener
 * object built with this activity. Which screen a tap leads to is decided inside those listeners,
 * not here.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class TumorUnderstandEducationActivity extends Activity
{
  private void setTitleText()
  {
    ((TextView)findViewById(R.id.titleBackground)).setText("   암 치료 중 교육과정 소개");
  }

  private void initBackButton(Resources resources)
  {
    TitleBitmapButton backButton = (TitleBitmapButton)findViewById(R.id.backButton);
    backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
    backButton.setOnClickListener(new TumorUnderstandEducationCloseListener(this));
  }

  private void initMenuButtons(Resources resources)
  {
    TitleBitmapButton menu1Button = (TitleBitmapButton)findViewById(R.id.menu1Button);
    // Using the clicked bitmap for both states keeps the first button drawn as pressed, which
    // marks this screen's section; buttons two to five switch between their normal and clicked
    // images.
    menu1Button.setBackgroundBitmap(R.drawable.menu_button_01_clicked, R.drawable.menu_button_01_clicked);
    TitleBitmapButton menu2Button = (TitleBitmapButton)findViewById(R.id.menu2Button);
    menu2Button.setBackgroundBitmap(R.drawable.menu_button_02_normal, R.drawable.menu_button_02_clicked);
    TitleBitmapButton menu3Button = (TitleBitmapButton)findViewById(R.id.menu3Button);
    menu3Button.setBackgroundBitmap(R.drawable.menu_button_03_normal, R.drawable.menu_button_03_clicked);
    TitleBitmapButton menu4Button = (TitleBitmapButton)findViewById(R.id.menu4Button);
    menu4Button.setBackgroundBitmap(R.drawable.menu_button_04_normal, R.drawable.menu_button_04_clicked);
    TitleBitmapButton menu5Button = (TitleBitmapButton)findViewById(R.id.menu5Button);
    menu5Button.setBackgroundBitmap(R.drawable.menu_button_05_normal, R.drawable.menu_button_05_clicked);
    menu1Button.setOnClickListener(new TumorUnderstandEducationMenu1Listener(this));
    menu2Button.setOnClickListener(new TumorUnderstandEducationMenu2Listener(this));
    menu3Button.setOnClickListener(new TumorUnderstandEducationMenu3Listener(this));
    menu4Button.setOnClickListener(new TumorUnderstandEducationMenu4Listener(this));
    menu5Button.setOnClickListener(new TumorUnderstandEducationMenu5Listener(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Resources resources = getResources();
    // The layout must be set before the init methods run, since every findViewById call below
    // would return null without it.
    setContentView(R.layout.tumor_understand_education);
    initBackButton(resources);
    setTitleText();
    initMenuButtons(resources);
  }
}
