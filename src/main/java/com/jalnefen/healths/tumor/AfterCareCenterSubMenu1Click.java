/*
 * Opens AfterCareDataActivity when the first sub-menu button of an AfterCareLifeActivity is
 * tapped, passing its menu and that button's label as extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareCenterSubMenu1Click implements View.OnClickListener {
    final AfterCareLifeActivity activity;

    AfterCareCenterSubMenu1Click(AfterCareLifeActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // The label is read at tap time and stored on the activity first, so the "subMenu" extra
        // matches the text on screen.
        activity.subMenu = activity.subMenu01Button.getText().toString();
        AppUtils.logDebug("AfterCareLifeActivity", "subMenu :  " + activity.subMenu);
        Intent intent = new Intent(activity, AfterCareDataActivity.class);
        intent.putExtra("menu", activity.menu);
        intent.putExtra("subMenu", activity.subMenu);
        activity.startActivity(intent);
    }
}
