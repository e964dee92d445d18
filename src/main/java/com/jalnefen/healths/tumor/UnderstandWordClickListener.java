/*
 * Button that opens TumorUnderstandKindActivity, the same screen as the kind button, but with
 * "word" in the "menu" extra to select the word content.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.view.View;

class UnderstandWordClickListener implements View.OnClickListener {
final TumorUnderstandActivity activity;
UnderstandWordClickListener(TumorUnderstandActivity activity) {
	this.activity = activity;
}
public void onClick(View v) {
	Intent intent = new Intent(activity, TumorUnderstandKindActivity.class);
	intent.putExtra("menu", "word");
	activity.startActivity(intent);
}
}
