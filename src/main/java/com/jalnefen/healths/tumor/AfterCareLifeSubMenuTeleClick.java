/*
 * Click handler that takes the visible text of subMenu06Button as the sub-menu label, stores it on
 * AfterCareLifeActivity, and opens TeleInfoActivity with the menu and that label as extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareLifeSubMenuTeleClick implements View.OnClickListener {
    final AfterCareLifeActivity activity;

    AfterCareLifeSubMenuTeleClick(AfterCareLifeActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.subMenu = activity.subMenu06Button.getText().toString();
        AppUtils.logDebug("AfterCareLifeActivity", "subMenu :  " + activity.subMenu);
        Intent intent = new Intent(activity, TeleInfoActivity.class);
        intent.putExtra("menu", activity.menu);
        intent.putExtra("subMenu", activity.subMenu);
        // Unlike the numbered menu handlers, this one leaves the current screen open beneath the
        // new one.
        activity.startActivity(intent);
    }
}
