/*
 * Click handler that opens the telephone input screen in "add" mode and waits for its result.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class TeleInfoAddListener implements View.OnClickListener {
    final TeleInfoActivity activity;

    TeleInfoAddListener(TeleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getBaseContext(), TelephoneInputActivity.class);
        intent.putExtra("mode", "add");

        // Request code 1001 lets the activity tell this result apart in onActivityResult.
        activity.startActivityForResult(intent, 1001);
    }
}
