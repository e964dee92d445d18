/*
 * Menu button on the understanding screen whose click only writes a debug log line.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class UnderstandMenuOneLogListener implements View.OnClickListener {
final TumorUnderstandActivity activity;
UnderstandMenuOneLogListener(TumorUnderstandActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	AppUtils.logDebug("TumorUnderstandActivity", "Menu 1 clicked.");
}
}
