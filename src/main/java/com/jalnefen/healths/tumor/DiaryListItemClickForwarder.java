/*
 * Forwards item clicks from the list view to its dataSelectionListener, such as
 * DiaryItemClickListener, passing every argument unchanged.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

class DiaryListItemClickForwarder implements AdapterView.OnItemClickListener {
	final TumorDiaryListView listView;
	public DiaryListItemClickForwarder(TumorDiaryListView listView) {
		this.listView = listView;
	}
	public void onItemClick(AdapterView parent, View v, int position,
			long id) {
		// When no listener has been set, the click is dropped.
		if (listView.dataSelectionListener != null) {
			listView.dataSelectionListener.onItemClick(parent, v, position, id);
		}
	}
}
