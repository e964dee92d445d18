/*
 * Closes the password-setting screen when its bound view is clicked, by calling finish on the
 * activity it was given.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class SetPasswordCancelListener implements View.OnClickListener {
    final SetPasswordActivity activity;
    
    SetPasswordCancelListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
