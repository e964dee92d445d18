/*
 * Extends ListView so both constructors attach a TreatmentItemClickListener built with this view,
 * and keeps an OnDataSelectionListener that callers register and read back.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class TreatmentListView extends ListView {
    /**
     * Package-private and null until setOnDataSelectionListener is called.
     */
    OnDataSelectionListener selectionListener;

    private void setupItemClickListener() {
        setOnItemClickListener(new TreatmentItemClickListener(this));
    }

    public TreatmentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupItemClickListener();
    }

    public TreatmentListView(Context context) {
        super(context);
        setupItemClickListener();
    }

    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public BaseAdapter getAdapter() {
        // The cast succeeds only when the adapter is a BaseAdapter, as this class's setAdapter
        // requires.
        return (BaseAdapter) super.getAdapter();
    }

    public void setOnDataSelectionListener(OnDataSelectionListener listener) {
        this.selectionListener = listener;
    }

    public OnDataSelectionListener getOnDataSelectionListener() {
        return this.selectionListener;
    }
}
