/*
 * Reacts to selections on the memo kind spinner. It records the selected index and its text on the
 * activity, and shows the symptoms section only for the kind at index 2.
 */
package com.jalnefen.healths.tumor;

import android.view.View;
import android.widget.AdapterView;

class MemoInputKindSelectListener implements AdapterView.OnItemSelectedListener {

	final MemoInputActivity activity;

	MemoInputKindSelectListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView parent, View v, int position,
			long id) {
		// Reads the selection from kindSpinner itself rather than from the position argument, so
		// this listener must be registered on that spinner.
		activity.kindIndex = activity.kindSpinner.getSelectedItemPosition();
		activity.kind = activity.kindSpinner.getSelectedItem().toString();

		AppUtils.logDebug("MemoInputActivity", "kind_str : " + activity.kind);
		// Indices 0, 1 and 3 hide the symptoms layout; any higher index leaves its visibility as
		// it was.
		if (activity.kindIndex == 0) {
			activity.symptomsLayout.setVisibility(View.GONE);
		} else if (activity.kindIndex == 1) {
			activity.symptomsLayout.setVisibility(View.GONE);
		} else if (activity.kindIndex == 2) {
			activity.symptomsLayout.setVisibility(View.VISIBLE);
		} else if (activity.kindIndex == 3) {
			activity.symptomsLayout.setVisibility(View.GONE);
		}

	}

	public void onNothingSelected(AdapterView parent) {
		// Do nothing.
	}

}
