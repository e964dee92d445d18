/*
 * Clicking the attached view finishes the memo input activity passed in at construction.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MemoInputCloseListener implements View.OnClickListener {
    final MemoInputActivity activity;
    MemoInputCloseListener(MemoInputActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.finish();
    }
}
