/*
 * Closes the schedule list through its finishWithResult() method instead of the plain finish()
 * that ScheduleBackClickListener uses.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class BeforeClickListener
	implements android.view.View.OnClickListener
{

	BeforeClickListener(ScheduleListActivity schedulelistactivity)
	{
		super();
		activity = schedulelistactivity;
	}
	
	@Override
	public void onClick(View view)
	{
		activity.finishWithResult();
	}

	final ScheduleListActivity activity;
}
