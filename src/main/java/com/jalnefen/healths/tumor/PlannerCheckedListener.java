/*
 * Checkbox listener that stores an inverted flag through TumorPlannerActivity.setShowUpdate:
 * checking the box stores "N" and unchecking stores "Y". It passes the static
 * TumorPlannerActivity.instance rather than its own activity field, so that static must be set
 * before the box can change.
 */
package com.jalnefen.healths.tumor;

import android.widget.CompoundButton;

class PlannerCheckedListener implements CompoundButton.OnCheckedChangeListener {
final TumorPlannerActivity activity;
PlannerCheckedListener(TumorPlannerActivity activity) {
	this.activity = activity;
}

public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	if(isChecked)
	{
		TumorPlannerActivity.setShowUpdate(TumorPlannerActivity.instance, "N");
	}
	else
	{
		TumorPlannerActivity.setShowUpdate(TumorPlannerActivity.instance, "Y");
	}
}
}
