/*
 * Icon click handler installed by TeleItemView's constructor. It dials the number stored on that
 * view, through the view's activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TeleItemIconClickListener implements View.OnClickListener {
    final TeleItemView item;

    TeleItemIconClickListener(TeleItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        item.activity.callNumber(item.phoneNumber, 1);
    }
}
