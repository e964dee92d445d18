/*
 * Shows a fixed screen under the first section of the menu bar. onCreate inflates the layout, then
 * wires the back button, writes a constant title and attaches a listener to each of the five menu
 * buttons. No intent extras are read, so every launch builds the same screen, and all navigation
 * happens in the listener objects, each constructed with this activity.
 */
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
    TitleBitmapButton backButton = (TitleBitmapButton)findViewById(R.id.backButton);
    backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
    // The back button's two images give visible press feedback; its taps go to a separate listener
    // instance that holds this activity.
    backButton.setOnClickListener(new TumorStepFinishClick(this));
  }

  private void initMenuButtons(Resources resources)
  {
    TitleBitmapButton menu1Button = (TitleBitmapButton)findViewById(R.id.menu1Button);
    // Both states use the clicked image, so the first menu button always looks selected on this
    // screen.
    menu1Button.setBackgroundBitmap(R.drawable.menu_button_01_clicked, R.drawable.menu_button_01_clicked);
    TitleBitmapButton menu2Button = (TitleBitmapButton)findViewById(R.id.menu2Button);
    menu2Button.setBackgroundBitmap(R.drawable.menu_button_02_normal, R.drawable.menu_button_02_clicked);
    TitleBitmapButton menu3Button = (TitleBitmapButton)findViewById(R.id.menu3Button);
    menu3Button.setBackgroundBitmap(R.drawable.menu_button_03_normal, R.drawable.menu_button_03_clicked);
    TitleBitmapButton menu4Button = (TitleBitmapButton)findViewById(R.id.menu4Button);
    menu4Button.setBackgroundBitmap(R.drawable.menu_button_04_normal, R.drawable.menu_button_04_clicked);
    TitleBitmapButton menu5Button = (TitleBitmapButton)findViewById(R.id.menu5Button);
    menu5Button.setBackgroundBitmap(R.drawable.menu_button_05_normal, R.drawable.menu_button_05_clicked);
    menu1Button.setOnClickListener(new TumorStepMenu1Click(this));
    menu2Button.setOnClickListener(new TumorStepMenu2Click(this));
    menu3Button.setOnClickListener(new TumorStepMenu3Click(this));
    menu4Button.setOnClickListener(new TumorStepMenu4Click(this));
    menu5Button.setOnClickListener(new TumorStepMenu5Click(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Resources resources = getResources();
    // Must precede the setup calls, which look up views in this layout and would otherwise receive
    // null.
    setContentView(R.layout.tumor_understand_step);
    initBackButton(resources);
    setTitleText();
    initMenuButtons(resources);
  }
}
