/*
 * Opens the diary input screen in modify mode for a tapped list row. It looks the row up in the
 * activity's adapter and copies the row's id and its four column values into intent extras under
 * the keys the input screen reads.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class DiaryItemClickListener implements OnDataSelectionListener {
final TumorDiaryListActivity activity;
DiaryItemClickListener(TumorDiaryListActivity activity) {
	this.activity = activity;
}
@Override
public void onItemClick(AdapterView parent, View v, int position, long id) {
	DiaryEntry onedata = (DiaryEntry)activity.memoAdapter.getItem(position);
	
	Intent intent = new Intent(activity.getBaseContext(), DiaryInputActivity.class);
	Bundle extras = new Bundle();
	extras.putString("mode", "modify");
	extras.putString("id", onedata.getId());
	// Each column value is cast to String before it is put in the extras.
	extras.putString("input_date", (String)onedata.getValue(0));
	AppUtils.logDebug("TumorDiaryListActivity", "input_date: " + onedata.getValue(0));
	extras.putString("memostr", (String)onedata.getValue(1));
	extras.putString("pictureId", (String)onedata.getValue(2));
	extras.putString("pictureUrl", (String)onedata.getValue(3));
	intent.putExtras(extras);
	// Request code 1004 is also used by the add button, so results from adding and from editing
	// arrive under the same code.
	activity.startActivityForResult(intent, 1004);
}
}
