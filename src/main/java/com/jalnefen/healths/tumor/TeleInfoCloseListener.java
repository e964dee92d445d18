/*
 * Closes the telephone-information screen when its close control is tapped.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TeleInfoCloseListener implements View.OnClickListener {
    final TeleInfoActivity activity;

    TeleInfoCloseListener(TeleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
