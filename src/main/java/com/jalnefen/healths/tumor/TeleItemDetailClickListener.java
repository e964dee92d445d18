/*
 * Click handler that the list adapter binds to a recycled row's icon. It dials the phone number
 * captured when the listener was created, through the adapter's activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class TeleItemDetailClickListener implements View.OnClickListener {
    final TeleItemListAdapter adapter;
    private final String phoneNumber;

    TeleItemDetailClickListener(TeleItemListAdapter adapter, final String phoneNumber) {
        this.adapter = adapter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.callNumber(phoneNumber,1);
    }
}
