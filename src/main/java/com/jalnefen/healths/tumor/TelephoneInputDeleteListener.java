/*
 * Deletes the entry shown on the telephone input screen, then ends that screen through
 * finishWithResult.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TelephoneInputDeleteListener implements View.OnClickListener {
    final TelephoneInputActivity activity;

    TelephoneInputDeleteListener(TelephoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteTelephone();
        activity.finishWithResult();
    }
}
