/*
 * On click, updates the existing memo only when validateInput returns true, then closes with a
 * result; otherwise the screen stays open.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MemoInputUpdateListener implements View.OnClickListener {
    final MemoInputActivity activity;
    MemoInputUpdateListener(MemoInputActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        if( activity.validateInput() == true ) {
            activity.updateMemo();
            activity.closeWithResult();
        }
    }
}
