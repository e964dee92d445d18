/*
 * Closes the schedule list with a plain finish(), unlike BeforeClickListener, which ends the same
 * screen through finishWithResult().
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class ScheduleBackClickListener
	implements android.view.View.OnClickListener
{

	ScheduleBackClickListener(ScheduleListActivity scheduleactivity)
	{
		super();
		activity = scheduleactivity;
	}
	
	@Override
	public void onClick(View view)
	{
		activity.finish();	
	}

	final ScheduleListActivity activity;
}
