package com.jalnefen.healths.tumor;

import android.view.View;

class BasicInfoPasswordDialogListener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoPasswordDialogListener(BasicInfoActivity basicInfoActivity) {
        this.activity = basicInfoActivity;
    }

    public void onClick(View v) {
        this.activity.showDialog(1102);
    }
}
