/*
 * Forwards item clicks from MemoListView to its dataSelectionListener with all arguments
 * unchanged; when no listener is set, the click is ignored.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

class MemoItemClickListener implements AdapterView.OnItemClickListener
{
    public MemoItemClickListener(MemoListView memoListView)
    {
        listView = memoListView;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        if(listView.dataSelectionListener != null)
            listView.dataSelectionListener.onItemClick(parent, view, position, id);
    }

    final MemoListView listView;
}
