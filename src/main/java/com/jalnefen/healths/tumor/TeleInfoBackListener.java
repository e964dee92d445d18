package com.jalnefen.healths.tumor;

import android.view.View;

class TeleInfoBackListener implements View.OnClickListener {
    final TeleInfoActivity activity;

    TeleInfoBackListener(TeleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
