package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareCenterClickListener
  implements View.OnClickListener
{
  final AfterCareLifeActivity activity;

  AfterCareCenterClickListener(AfterCareLifeActivity paramAfterCareLifeActivity)
  {
    this.activity = paramAfterCareLifeActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.subMenu = this.activity.subMenu06Button.getText().toString();
    AppUtils.logDebug("AfterCareLifeActivity", "subMenu :  " + this.activity.subMenu);
    Intent localIntent = new Intent(this.activity, AfterCareLifeActivity.class);
    localIntent.putExtra("menu", this.activity.menu);
    localIntent.putExtra("subMenu", "center");
    this.activity.startActivity(localIntent);
  }
}
