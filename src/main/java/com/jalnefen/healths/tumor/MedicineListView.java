/*
 * A list view that attaches its own item-click listener, built around this view, in every
 * constructor, and stores a data-selection listener that callers set and can read back.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

// 레이아웃에서 사용될 커스텀 리스트뷰를 정의합니다.
public class MedicineListView extends ListView {
    /**
     * Null until setOnDataSelectionListener is called, so anything reading it through the getter
     * must allow for null.
     */
    OnDataSelectionListener dataSelectionListener ;

    public MedicineListView(Context context) {
        super(context) ;

        init() ;
    }

    public MedicineListView(Context context, AttributeSet attrs) {
        super(context, attrs) ;

        init() ;
    }
    

    /**
     * Both constructors call this, so the click listener is attached whether the view is built in
     * code or from a layout.
     */
    private void init(){
        // set item selection listener.
        setOnItemClickListener(new MedicineListViewItemClickListener(this));
    }

    @Override
    public BaseAdapter getAdapter() {
        // The cast assumes the held adapter is a BaseAdapter, as the setAdapter overload below
        // supplies.
        return (BaseAdapter) super.getAdapter() ;
    }

    public OnDataSelectionListener getOnDataSelectionListener() {
        return dataSelectionListener ;
    }
    
    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter) ;
    }

	public void setOnDataSelectionListener(OnDataSelectionListener listener) {
        this.dataSelectionListener = listener ;
    }
    
}
