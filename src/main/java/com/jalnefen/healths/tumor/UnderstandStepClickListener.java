/*
 * Button that opens TumorUnderstandStepActivity with no extras.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class UnderstandStepClickListener implements View.OnClickListener {
final TumorUnderstandActivity activity;
UnderstandStepClickListener(TumorUnderstandActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	Intent intent = new Intent(activity, TumorUnderstandStepActivity.class);
	activity.startActivity(intent);
}
}
