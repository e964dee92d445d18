package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import com.jalnefen.healths.common.TitleBitmapButton;

public class TumorUnderstandStepActivity extends Activity
{
  private void setTitleText()
  {
    ((TextView)findViewById(R.id.titleBackground)).setText("암 치료 과정");
  }

  private void initBackButton(Resources resources)
  {
    TitleBitmapButton localTitleBitmapButton = (TitleBitmapButton)findViewById(R.id.backButton);
    localTitleBitmapButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
    localTitleBitmapButton.setOnClickListener(new TumorStepFinishClick(this));
  }

  private void initMenuButtons(Resources resources)
  {
    TitleBitmapButton localTitleBitmapButton1 = (TitleBitmapButton)findViewById(R.id.menu1Button);
    localTitleBitmapButton1.setBackgroundBitmap(R.drawable.menu_button_01_clicked, R.drawable.menu_button_01_clicked);
    TitleBitmapButton localTitleBitmapButton2 = (TitleBitmapButton)findViewById(R.id.menu2Button);
    localTitleBitmapButton2.setBackgroundBitmap(R.drawable.menu_button_02_normal, R.drawable.menu_button_02_clicked);
    TitleBitmapButton localTitleBitmapButton3 = (TitleBitmapButton)findViewById(R.id.menu3Button);
    localTitleBitmapButton3.setBackgroundBitmap(R.drawable.menu_button_03_normal, R.drawable.menu_button_03_clicked);
    TitleBitmapButton localTitleBitmapButton4 = (TitleBitmapButton)findViewById(R.id.menu4Button);
    localTitleBitmapButton4.setBackgroundBitmap(R.drawable.menu_button_04_normal, R.drawable.menu_button_04_clicked);
    TitleBitmapButton localTitleBitmapButton5 = (TitleBitmapButton)findViewById(R.id.menu5Button);
    localTitleBitmapButton5.setBackgroundBitmap(R.drawable.menu_button_05_normal, R.drawable.menu_button_05_clicked);
    localTitleBitmapButton1.setOnClickListener(new TumorStepMenu1Click(this));
    localTitleBitmapButton2.setOnClickListener(new TumorStepMenu2Click(this));
    localTitleBitmapButton3.setOnClickListener(new TumorStepMenu3Click(this));
    localTitleBitmapButton4.setOnClickListener(new TumorStepMenu4Click(this));
    localTitleBitmapButton5.setOnClickListener(new TumorStepMenu5Click(this));
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    Resources localResources = getResources();
    setContentView(R.layout.tumor_understand_step);
    initBackButton(localResources);
    setTitleText();
    initMenuButtons(localResources);
  }
}
