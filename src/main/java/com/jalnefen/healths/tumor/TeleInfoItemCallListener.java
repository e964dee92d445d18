/*
 * Dials the number of a tapped telephone-info row: it fetches the TeleItem from the activity's
 * adapter by position, takes the number from data slot 2, and hands it to callNumber with 0.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

class TeleInfoItemCallListener implements OnDataSelectionListener {
    final TeleInfoActivity activity;

    TeleInfoItemCallListener(TeleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        TeleItem item = (TeleItem) activity.itemAdapter.getItem(position);
        String number = (String) item.getData(2);
        activity.callNumber(number,0);
    }
}
