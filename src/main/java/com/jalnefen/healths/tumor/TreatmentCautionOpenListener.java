/*
 * Opens the treatment caution screen for the type currently selected in the activity's spinner,
 * passing that item's text under the title extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TreatmentCautionOpenListener implements View.OnClickListener {
    final TreatmentInputActivity activity;

    TreatmentCautionOpenListener(TreatmentInputActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The spinner needs a selection here, since getSelectedItem returns null otherwise and
        // toString would throw.
        String title = this.activity.typeSpinner.getSelectedItem().toString();
        AppUtils.logDebug("TreatmentInputActivity", "title :  " + title);
        Intent i = new Intent(this.activity, TreatmentCautionActivity.class);
        i.putExtra("title", title);
        this.activity.startActivity(i);
    }
}
