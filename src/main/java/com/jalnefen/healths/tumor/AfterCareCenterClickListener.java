/*
 * Handles a tap on the sixth sub-menu button of an AfterCareLifeActivity by opening another
 * AfterCareLifeActivity for the same menu, with the sub-menu extra fixed to "center".
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareCenterClickListener
  implements View.OnClickListener
{
  final AfterCareLifeActivity activity;

  AfterCareCenterClickListener(AfterCareLifeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.subMenu = this.activity.subMenu06Button.getText().toString();
    AppUtils.logDebug("AfterCareLifeActivity", "subMenu :  " + this.activity.subMenu);
    Intent intent = new Intent(this.activity, AfterCareLifeActivity.class);
    intent.putExtra("menu", this.activity.menu);
    // The fixed value selects the next screen's sub-menu; the button label stored above is only
    // logged.
    intent.putExtra("subMenu", "center");
    this.activity.startActivity(intent);
  }
}
