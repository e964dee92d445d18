/*
 * On click, asks the treatment input activity to show its managed dialog with id 1109, built
 * through onCreateDialog.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class ShowDialog1109Listener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    ShowDialog1109Listener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.showDialog(1109);
    }
}
