/*
 * Finishes the memo alarm activity whenever the view this listener is attached to is clicked.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MemoAlarmCloseListener implements View.OnClickListener {
    final MemoAlarmActivity activity;
    MemoAlarmCloseListener(MemoAlarmActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.finish();
    }
}
