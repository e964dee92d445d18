/*
 * Saves an edited telephone entry on click: once validateInput passes, the name is trimmed and
 * checked for duplicates, and only a name not already present leads to updateTelephone followed by
 * finishWithResult.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.Toast;

class TelephoneInputUpdateListener implements View.OnClickListener {
    final TelephoneInputActivity activity;

    TelephoneInputUpdateListener(TelephoneInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInput()) {

            // Trimming before isNameExists means the duplicate lookup sees the name without
            // leading or trailing spaces, and the trimmed value is what gets saved.
            if ( activity.name != null ){
                activity.name = activity.name.trim();
            }

            // On a duplicate a long toast warns that the name exists, nothing is saved, and the
            // screen stays open.
            if ( activity.isNameExists(activity.name) ){
                Toast.makeText(activity.getApplicationContext(), "같은 이름의 전화번호가 이미 있습니다.", Toast.LENGTH_LONG).show();
            }else{
                activity.updateTelephone();
                activity.finishWithResult();
            }
        }
    }
}
