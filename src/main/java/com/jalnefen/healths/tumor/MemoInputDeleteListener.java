/*
 * On click, deletes the current memo and then closes the memo input activity with a result,
 * without any validation step.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MemoInputDeleteListener implements View.OnClickListener {
    final MemoInputActivity activity;
    MemoInputDeleteListener(MemoInputActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        activity.deleteMemo();
        activity.closeWithResult();
    }
}
