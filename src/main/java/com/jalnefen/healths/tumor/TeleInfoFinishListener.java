/*
 * Closes the telephone-info screen when its bound view is clicked, by calling finish on the stored
 * activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TeleInfoFinishListener implements View.OnClickListener {
    final TeleInfoActivity activity;

    TeleInfoFinishListener(TeleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
