/*
 * Opens the data screen for guide sub-menu 8: the label of the subMenu08Button is stored in the
 * activity's subMenu field and sent, with the activity's menu value, as the "menu" and "subMenu"
 * extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorUnderstandGuideSubMenu8Listener implements View.OnClickListener {
    final TumorUnderstandGuideActivity activity;

    TumorUnderstandGuideSubMenu8Listener(TumorUnderstandGuideActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // The visible label is the value passed on, so relabelling this button changes what the
        // data screen is asked to show.
        activity.subMenu = activity.subMenu08Button.getText().toString();
        AppUtils.logDebug("TumorUnderstandGuideActivity", "subMenu :  " + activity.subMenu);
        Intent intent = new Intent(activity, TumorUnderstandDataActivity.class);
        intent.putExtra("menu", activity.menu);
        intent.putExtra("subMenu", activity.subMenu);
        activity.startActivity(intent);
    }
}
