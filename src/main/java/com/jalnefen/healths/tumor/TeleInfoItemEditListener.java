/*
 * Opens the telephone input screen in modify mode for the tapped row of the telephone list. The
 * row's TeleItem is fetched from the activity's adapter by position, and its id, name (data slot
 * 1) and number (slot 2) are passed as string extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class TeleInfoItemEditListener implements OnDataSelectionListener {
    final TeleInfoActivity activity;

    TeleInfoItemEditListener(TeleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        TeleItem item = (TeleItem) activity.itemAdapter.getItem(position);

        Intent intent = new Intent(activity.getBaseContext(), TelephoneInputActivity.class);

        Bundle extras = new Bundle();
        extras.putString("mode", "modify");
        extras.putString("id", item.getId());
        extras.putString("name", (String)item.getData(1));
        extras.putString("number", (String)item.getData(2));
        intent.putExtras(extras);

        // Started for a result, so TeleInfoActivity gets the outcome back under request code 1002.
        activity.startActivityForResult(intent, 1002);

        AppUtils.logDebug("TeleInfoActivity", "name --?> " + item.getData(1));
        AppUtils.logDebug("TeleInfoActivity", "number --?> " + item.getData(2));

    }
}
