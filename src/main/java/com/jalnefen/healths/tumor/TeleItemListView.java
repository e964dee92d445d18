/*
 * A ListView that holds a BaseAdapter and an OnDataSelectionListener. Both constructors install a
 * TeleItemListItemClickListener built with this view, which can read the selection listener back
 * through getOnDataSelectionListener.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class TeleItemListView extends ListView{
    
    OnDataSelectionListener dataSelectionListener;

    public TeleItemListView(Context context) {
        super(context);
        setupItemClickListener();
    }

    public TeleItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupItemClickListener();
    }

    /**
     * Narrows the return type by casting, so it throws if the adapter stored is not a BaseAdapter.
     */
    public BaseAdapter getAdapter() {
        return (BaseAdapter) super.getAdapter();
    }

    private void setupItemClickListener() {
        setOnItemClickListener(new TeleItemListItemClickListener(this));
    }

    public OnDataSelectionListener getOnDataSelectionListener() {
        return dataSelectionListener;
    }

    public void setAdapter(BaseAdapter adapter){
        super.setAdapter(adapter);
    }
    
    /**
     * The listener is stored without a null check.
     */
    public void setOnDataSelectionListener(OnDataSelectionListener onDataSelectionListener) {
        this.dataSelectionListener = onDataSelectionListener;
    }
}
