package com.jalnefen.healths.tumor;

import android.view.View;

class TelephoneInputResetListener implements View.OnClickListener {
    final TelephoneInputActivity activity;

    TelephoneInputResetListener(TelephoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteTelephone();
        activity.finishWithResult();
    }
}
