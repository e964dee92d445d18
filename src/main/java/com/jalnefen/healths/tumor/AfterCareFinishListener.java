/*
 * Finishes the held after-care activity on any click of the view this listener is registered with.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class AfterCareFinishListener implements View.OnClickListener {
    final AfterCareActivity activity;

    AfterCareFinishListener(AfterCareActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
