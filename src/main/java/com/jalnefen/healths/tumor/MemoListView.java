/*
 * A ListView that attaches a MemoItemClickListener, passed this view, when it is constructed, and
 * stores an OnDataSelectionListener that callers set and read through the accessors. It also
 * returns its adapter typed as BaseAdapter.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class MemoListView extends ListView {
    /**
     * Stays null until setOnDataSelectionListener is called, so anything reading it through the
     * getter must allow for null.
     */
    OnDataSelectionListener dataSelectionListener;

    public MemoListView(Context context) {
        super(context);
        initItemClickListener();
    }

    public MemoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItemClickListener();
    }

    /**
     * Both constructors call this, so click handling is installed whether the view is built in
     * code or inflated from XML.
     */
    private void initItemClickListener() {
        setOnItemClickListener(new MemoItemClickListener(this));
    }

    @Override
    public BaseAdapter getAdapter() {
        // The cast throws ClassCastException if the stored adapter is not a BaseAdapter.
        return (BaseAdapter) super.getAdapter();
    }

    public OnDataSelectionListener getOnDataSelectionListener() {
        return dataSelectionListener;
    }

    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    public void setOnDataSelectionListener(
            OnDataSelectionListener dataSelectionListener) {
        this.dataSelectionListener = dataSelectionListener;
    }
}
