/*
 * Button that opens TumorUnderstandGuideActivity, passing "guide" in the "menu" extra.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class UnderstandGuideClickListener implements View.OnClickListener {
final TumorUnderstandActivity activity;
UnderstandGuideClickListener(TumorUnderstandActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	Intent intent = new Intent(activity, TumorUnderstandGuideActivity.class);
	intent.putExtra("menu", "guide");
	activity.startActivity(intent);
}
}
