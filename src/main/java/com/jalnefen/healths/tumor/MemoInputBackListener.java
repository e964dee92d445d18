/*
 * Finishes the memo input activity whenever the view this listener is attached to is clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MemoInputBackListener implements View.OnClickListener {
    final MemoInputActivity activity;
    MemoInputBackListener(MemoInputActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.finish();
    }
}
