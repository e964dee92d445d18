/*
 * Forwards each row click to the owning TreatmentListView's selectionListener with unchanged
 * arguments, and ignores the click while that listener is null.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

//목록 항목 클릭시 listener
class TreatmentItemClickListener implements AdapterView.OnItemClickListener {
	final TreatmentListView listView;

	public TreatmentItemClickListener(TreatmentListView listView) {
		this.listView = listView;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The listener is read on each click, so one set after construction still receives later
		// clicks.
		if (listView.selectionListener != null) {
			listView.selectionListener.onItemClick(parent, view, position,
					id);
		}
	}
}
