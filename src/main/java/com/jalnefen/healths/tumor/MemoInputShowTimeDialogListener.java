/*
 * Asks the memo activity to show its managed dialog with id 1007, which Activity.showDialog
 * creates through onCreateDialog the first time.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MemoInputShowTimeDialogListener implements View.OnClickListener {
    final MemoInputActivity activity;
    MemoInputShowTimeDialogListener(MemoInputActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
    	activity.showDialog(1007);
    }
}
