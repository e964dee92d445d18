/*
 * Closes the telephone-input screen on a click of its bound view, by calling finish on the stored
 * activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TelephoneInputCancelListener implements View.OnClickListener {
    final TelephoneInputActivity activity;

    TelephoneInputCancelListener(TelephoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
