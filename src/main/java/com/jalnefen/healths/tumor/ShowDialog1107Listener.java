/*
 * On click, asks the treatment input activity to show its managed dialog with id 1107, built
 * through onCreateDialog.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class ShowDialog1107Listener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    ShowDialog1107Listener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.showDialog(1107);
    }
}
