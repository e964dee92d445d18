/*
 * Click handler that writes a fixed sub-menu label into the owning AfterCareDataActivity, then
 * reopens that same activity with the current menu and that label as extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareDataSubMenuClick implements View.OnClickListener {
    final AfterCareDataActivity activity;

    AfterCareDataSubMenuClick(AfterCareDataActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        activity.subMenu = "나의 마음 알아보기";
        AppUtils.logDebug("AfterCareDataActivity", "subMenu :  " + activity.subMenu);
        // The current instance is not finished first, so the new one opens on top of it.
        Intent intent = new Intent(activity, AfterCareDataActivity.class);
        intent.putExtra("menu", activity.menu);
        intent.putExtra("subMenu", activity.subMenu);
        activity.startActivity(intent);
    }
}
