/*
 * Backs the telephone list with an in-memory list of TeleItem rows that the activity fills through
 * clear and addItem. getView builds a new TeleItemView for a fresh row. For a recycled row, it
 * resets the view's icon, name, number and icon click listener from the item at that position. The
 * activity reference goes to each view and listener so that taps can dial through it.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeleItemListAdapter extends BaseAdapter {

    /**
     * Raw list: getView casts each element to TeleItem, so anything else added here fails when its
     * row is drawn.
     */
    private List items = new ArrayList();
    private Context context;
    TeleInfoActivity activity;

    public TeleItemListAdapter(TeleInfoActivity activity) {
        this.context = activity;
        this.activity = activity;
    }

    public void clear() {
        items.clear();
    }

    public void addItem(TeleItem newItem) {
        items.add(newItem);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever rows are cleared and re-added.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeleItemView itemView;

        // With no view to reuse, the constructor binds the row itself, so the rebinding below is
        // skipped.
        if (convertView == null) {
            itemView = new TeleItemView(context, (TeleItem) items.get(position), activity);
        } else {
            itemView = (TeleItemView) convertView;

            // Data slots 0, 1 and 2 hold id, name and number; the id is read here only for
            // logging.
            String curId = (String)((TeleItem)items.get(position)).getData(0);
            String name = (String)((TeleItem)items.get(position)).getData(1);
            String phoneNumber = (String)((TeleItem)items.get(position)).getData(2);

            AppUtils.logDebug("TeleItemListAdapter", "curId --?> " + curId);
            AppUtils.logDebug("TeleItemListAdapter", "name --?> " + name);
            AppUtils.logDebug("TeleItemListAdapter", "level--?> " + phoneNumber);

            itemView.setIcon(((TeleItem)items.get(position)).getIcon());
            itemView.setText(0, name);
            itemView.setText(1, phoneNumber);

            // This replaces the icon's earlier listener, so a tap on a reused view dials this
            // row's number rather than the one the view was built with.
            itemView.icon.setOnClickListener(new TeleItemDetailClickListener(this,  phoneNumber));
        }

        return itemView;
    }
}
