/*
 * A ListView whose item clicks go, from either constructor, to a DiaryListItemClickForwarder built
 * around this view, and which also stores an OnDataSelectionListener that callers set and read
 * through its accessors.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class TumorDiaryListView extends ListView {
	OnDataSelectionListener dataSelectionListener;

	public TumorDiaryListView(Context context) {
		super(context);
		
		initListeners();
	}

	public TumorDiaryListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initListeners();
	}

	/**
	 * Both constructors end here, so the click forwarder is attached whether the view is created
	 * in code or inflated from layout XML.
	 */
	private void initListeners() {
		setOnItemClickListener(new DiaryListItemClickForwarder(this));
	}
	
	public BaseAdapter getAdapter() {
		return (BaseAdapter) super.getAdapter();
	}
	
	public OnDataSelectionListener getOnDataSelectionListener() {
		return dataSelectionListener;
	}
	
	public void setAdapter(BaseAdapter adapter) {
		super.setAdapter(adapter);
	}
	
	public void setOnDataSelectionListener(OnDataSelectionListener listener) {
		this.dataSelectionListener = listener;
	}
}
