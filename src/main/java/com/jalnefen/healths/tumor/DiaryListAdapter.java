/*
 * Feeds rows of DiaryEntry objects to an Android list widget, holding them in an in-memory list
 * that callers fill with clear and addItem. getView either builds a new DiaryListItemView for a
 * row or refills a recycled one, so each row shows its entry's date, memo and picture.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiaryListAdapter extends BaseAdapter{
	/**
	 * Raw list holding only DiaryEntry objects; getView casts each element back to DiaryEntry, so
	 * anything else added here fails at display time.
	 */
	private List items = new ArrayList();
	private Context context;
	
	public DiaryListAdapter(Context context) {
		this.context = context;
		
	}
	
	public void clear()
	{ 
		items.clear();
	}
	
	/**
	 * Adding items does not notify the list widget, so callers must trigger a refresh themselves
	 * after clearing or adding.
	 */
	public void addItem(DiaryEntry it) { items.add(it); }
	
	
	public int getCount() {
		return items.size();
	}
	
	public Object getItem(int position) {
		return items.get(position);
	}
	
	/**
	 * The row position serves as the id, so ids are not stable when entries are cleared and
	 * re-added in a different order.
	 */
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Android hands back a previously returned row as convertView for reuse. The view is therefore
	 * built once per visible slot and then refilled with another entry's values. For example, a
	 * row first built for entry 0 that scrolls away and is reused for entry 7 gets entry 7's date,
	 * memo and picture written over it.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		DiaryListItemView itemView; 
		// No reusable row is available, so the constructor fills the new view straight from the
		// entry.
		if (convertView == null) {
			itemView = new DiaryListItemView(context, (DiaryEntry) items.get(position)); 
		} else { 
			// The cast assumes every recycled view came from this adapter. The four setValue calls
			// must cover what the constructor sets, or stale values from the previous entry would
			// stay visible.
			itemView = (DiaryListItemView) convertView; 
			itemView.setValue(0,(String)((DiaryEntry)items.get(position)).getValue(0));  // col1_date 
			itemView.setValue(1,(String)((DiaryEntry)items.get(position)).getValue(1));  // col2_memo 
			itemView.setValue(2,(String)((DiaryEntry)items.get(position)).getValue(2));  // col3_photo_id
			itemView.setValue(3,(String)((DiaryEntry)items.get(position)).getValue(3));  // col4_photo_url
		} 
		return itemView; 
	}
}
