/*
 * Finishes the telephone-input activity when its bound view is clicked, closing the screen through
 * the stored activity reference.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TelephoneInputFinishListener implements View.OnClickListener {
    final TelephoneInputActivity activity;

    TelephoneInputFinishListener(TelephoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
