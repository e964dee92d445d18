/*
 * Close button for the understanding screen that simply finishes the activity.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class UnderstandCloseClickListener implements View.OnClickListener {
final TumorUnderstandActivity activity;
UnderstandCloseClickListener(TumorUnderstandActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	activity.finish();
}
}
