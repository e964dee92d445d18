/*
 * Forwards list item clicks from TeleItemListView to that view's dataSelectionListener with the
 * same parent, view, position and id; while no listener is set, clicks are ignored.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

class TeleItemListItemClickListener implements AdapterView.OnItemClickListener {
    final TeleItemListView listView;

    public TeleItemListItemClickListener(TeleItemListView listView) {
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        if (listView.dataSelectionListener != null) {
            listView.dataSelectionListener.onItemClick(parent, v, position, id);
        }
    }
}
