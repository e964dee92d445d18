/*
 * On a tap of the fifth sub-menu button, records that button's label as the activity's current
 * sub-menu and passes it, with the current menu, to AfterCareDataActivity.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareLifeSubMenu5Click
  implements View.OnClickListener
{
  final AfterCareLifeActivity activity;

  AfterCareLifeSubMenu5Click(AfterCareLifeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    // The label text itself becomes the sub-menu key, so changing the button's text changes what
    // AfterCareDataActivity receives.
    this.activity.subMenu = this.activity.subMenu05Button.getText().toString();
    AppUtils.logDebug("AfterCareLifeActivity", "subMenu :  " + this.activity.subMenu);
    Intent intent = new Intent(this.activity, AfterCareDataActivity.class);
    intent.putExtra("menu", this.activity.menu);
    intent.putExtra("subMenu", this.activity.subMenu);
    this.activity.startActivity(intent);
  }
}
