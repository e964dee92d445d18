/*
 * Forwards a list item click from the list view to its dataSelectionListener when one is set; with
 * none set, the click is ignored.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

class MedicineListViewItemClickListener implements
		AdapterView.OnItemClickListener {
	final MedicineListView listView;

	public MedicineListViewItemClickListener(MedicineListView listView) {
		this.listView = listView;
	}

	public void onItemClick(AdapterView parent, View v, int position, long id) {
		if (listView.dataSelectionListener != null) {
			listView.dataSelectionListener.onItemClick(parent, v, position,
					id);
		}
	}
}
