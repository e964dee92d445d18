/*
 * Handles taps on the fifth after-care menu entry by closing the after-care screen and opening the
 * password login screen.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class AfterCareMenu5Listener implements View.OnClickListener {
    final AfterCareActivity activity;

    AfterCareMenu5Listener(AfterCareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        AppUtils.logDebug("AfterCareActivity", "Menu 5 clicked.");

        // 기존 activity종료하고 LoginPasswordActivity 만 띄움
        activity.finish();
        Intent intent = new Intent(activity.getBaseContext(), LoginPasswordActivity.class);
        // The login screen receives the string BasicInfoActivity under the key activity, and it
        // decides how to use it.
        intent.putExtra("activity", "BasicInfoActivity");
        activity.startActivity(intent);

    }
}
