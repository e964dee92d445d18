/*
 * Opens TumorUnderstandDataActivity when the seventh sub-menu button of a
 * TumorUnderstandKindActivity is tapped, passing its menu and that button's label as extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TumorUnderstandKindSubMenu7Listener implements View.OnClickListener {
    final TumorUnderstandKindActivity activity;

    TumorUnderstandKindSubMenu7Listener(TumorUnderstandKindActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // The label is read at tap time and stored on the activity first, so the "subMenu" extra
        // always matches the text shown on the button.
        activity.subMenu = activity.subMenu07Button.getText().toString();
        AppUtils.logDebug("TumorUnderstandKindActivity", "subMenu :  " + activity.subMenu);
        Intent intent = new Intent(activity, TumorUnderstandDataActivity.class);
        intent.putExtra("menu", activity.menu);
        intent.putExtra("subMenu", activity.subMenu);
        activity.startActivity(intent);
    }
}
