/*
 * Closes the password-setting screen without saving anything when its finish button is tapped.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class SetPasswordFinishListener implements View.OnClickListener {
    final SetPasswordActivity activity;

    SetPasswordFinishListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
