/*
 * Button that opens TumorUnderstandKindActivity with "kind" in the "menu" extra. That activity
 * also serves the word list, and the extra tells the two apart.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class UnderstandKindClickListener implements View.OnClickListener {
final TumorUnderstandActivity activity;
UnderstandKindClickListener(TumorUnderstandActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	Intent intent = new Intent(activity, TumorUnderstandKindActivity.class);
	intent.putExtra("menu", "kind");
	activity.startActivity(intent);
}
}
