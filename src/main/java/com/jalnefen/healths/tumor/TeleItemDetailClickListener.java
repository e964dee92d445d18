package com.jalnefen.healths.tumor;

import android.view.View;

class TeleItemDetailClickListener implements View.OnClickListener {
    final TeleItemListAdapter adapter;
    private final String level;

    TeleItemDetailClickListener(TeleItemListAdapter adapter, final String level) {
        this.adapter = adapter;
        this.level = level;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.callNumber(level,1);
    }
}
