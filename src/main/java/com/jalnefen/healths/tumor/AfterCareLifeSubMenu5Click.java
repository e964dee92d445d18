package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareLifeSubMenu5Click
  implements View.OnClickListener
{
  final AfterCareLifeActivity activity;

  AfterCareLifeSubMenu5Click(AfterCareLifeActivity paramAfterCareLifeActivity)
  {
    this.activity = paramAfterCareLifeActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.subMenu = this.activity.subMenu05Button.getText().toString();
    AppUtils.logDebug("AfterCareLifeActivity", "subMenu :  " + this.activity.subMenu);
    Intent localIntent = new Intent(this.activity, AfterCareDataActivity.class);
    localIntent.putExtra("menu", this.activity.menu);
    localIntent.putExtra("subMenu", this.activity.subMenu);
    this.activity.startActivity(localIntent);
  }
}
