/*
 * Opens AfterCareLifeActivity from AfterCareActivity on a tap, always with menu "life" and
 * sub-menu "telephone", so the tapped view and any button text play no part.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareLifeClickListener
  implements View.OnClickListener
{
  final AfterCareActivity activity;

  AfterCareLifeClickListener(AfterCareActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    Intent intent = new Intent(this.activity, AfterCareLifeActivity.class);
    intent.putExtra("menu", "life");
    intent.putExtra("subMenu", "telephone");
    this.activity.startActivity(intent);
  }
}
