/*
 * On click, inserts a new memo only when validateInput returns true, then closes with a result;
 * failed validation keeps the screen open.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MemoInputSaveListener implements View.OnClickListener {

	final MemoInputActivity activity;

	MemoInputSaveListener(MemoInputActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.validateInput() == true) {
			activity.insertMemo();
			activity.closeWithResult();
		}
	}

}
