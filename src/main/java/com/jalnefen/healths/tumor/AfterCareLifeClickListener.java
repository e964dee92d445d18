package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareLifeClickListener
  implements View.OnClickListener
{
  final AfterCareActivity activity;

  AfterCareLifeClickListener(AfterCareActivity paramAfterCareActivity)
  {
    this.activity = paramAfterCareActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, AfterCareLifeActivity.class);
    localIntent.putExtra("menu", "life");
    localIntent.putExtra("subMenu", "telephone");
    this.activity.startActivity(localIntent);
  }
}
