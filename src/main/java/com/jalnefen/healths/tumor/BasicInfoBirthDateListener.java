/*
 * Asks the owning BasicInfoActivity to show its managed dialog with id 1102 on each click.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class BasicInfoBirthDateListener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoBirthDateListener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(View v) {
        this.activity.showDialog(1102);
    }
}
