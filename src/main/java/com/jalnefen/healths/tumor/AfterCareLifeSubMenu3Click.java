/*
 * Opens AfterCareDataActivity when the third sub-menu button of an AfterCareLifeActivity is
 * tapped, passing its menu and that button's label as extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareLifeSubMenu3Click implements View.OnClickListener {
    final AfterCareLifeActivity activity;

    AfterCareLifeSubMenu3Click(AfterCareLifeActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onClick(View v) {
        // The label is read at tap time and saved on the activity before both extras are built
        // from the activity's fields.
        activity.subMenu = activity.subMenu03Button.getText().toString();
        AppUtils.logDebug("AfterCareLifeActivity", "subMenu :  " + activity.subMenu);
        Intent intent = new Intent(activity, AfterCareDataActivity.class);
        intent.putExtra("menu", activity.menu);
        intent.putExtra("subMenu", activity.subMenu);
        activity.startActivity(intent);
    }
}
