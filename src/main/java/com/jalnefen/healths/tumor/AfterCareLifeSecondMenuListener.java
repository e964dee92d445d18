/*
 * Handles a tap on the fifth sub-menu button of AfterCareLifeActivity: it records that button's
 * label as the activity's selected sub-menu, then opens TeleInfoActivity with the current menu and
 * sub-menu passed as extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

// 두 번째 하위 메뉴 선택
class AfterCareLifeSecondMenuListener implements View.OnClickListener {
    final AfterCareLifeActivity activity;

    AfterCareLifeSecondMenuListener(AfterCareLifeActivity afterCareLifeActivity) {
        this.activity = afterCareLifeActivity;
    }

    public void onClick(View v) {
        // This is stored on the activity before the intent is built, so the "subMenu" extra below
        // carries the new label.
        this.activity.subMenu = this.activity.subMenu05Button.getText().toString();
        AppUtils.logDebug("AfterCareLifeActivity", "subMenu :  " + this.activity.subMenu);
        Intent intent = new Intent(this.activity, TeleInfoActivity.class);
        intent.putExtra("menu", this.activity.menu);
        intent.putExtra("subMenu", this.activity.subMenu);
        this.activity.startActivity(intent);
    }
}
