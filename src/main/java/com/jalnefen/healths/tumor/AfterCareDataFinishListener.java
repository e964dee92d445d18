/*
 * Finishes the held after-care data activity whenever the view this listener is attached to is
 * clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class AfterCareDataFinishListener implements View.OnClickListener {
    final AfterCareDataActivity activity;

    AfterCareDataFinishListener(AfterCareDataActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
