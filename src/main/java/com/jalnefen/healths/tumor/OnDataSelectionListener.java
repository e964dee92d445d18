/*
 * Callback for a selected row, taking the same arguments as
 * AdapterView.OnItemClickListener.onItemClick.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

public interface OnDataSelectionListener
{
    public abstract void onItemClick(AdapterView adapterview, View view, int position, long id);
}
