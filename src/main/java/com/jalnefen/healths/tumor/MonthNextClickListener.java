/*
 * Moves the schedule list one month forward and redraws it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class MonthNextClickListener
	implements android.view.View.OnClickListener
{

	MonthNextClickListener(ScheduleListActivity scheduleactivity)
	{
		super();
		activity = scheduleactivity;
	}
	
	@Override
	public void onClick(View view)
	{
		// December wraps to January of the next year, so month stays within 1 to 12; for example,
		// month 12 becomes 1 and year grows by one.
		if(activity.month == 12) {
			activity.month = 1;
			activity.year++;
		}else {
			activity.month++;
		}
		
	    // yearMonth joins the padTwoDigits forms of year and month with a hyphen, and it is set
	    // before loadTreatments runs.
	    activity.yearMonth =  (new StringBuilder("")).append(ScheduleListActivity.padTwoDigits(activity.year)).append("-").append(ScheduleListActivity.padTwoDigits(activity.month)).toString();
		
		activity.treatmentCount = activity.loadTreatments();
		
		AppUtils.logDebug("ScheduleListActivity", "treatmentCount  : " +  activity.treatmentCount);
		

		// With no treatments, the list title is hidden and the memoimg_text background is shown;
		// otherwise the title and the memoimg background return.
		if( activity.treatmentCount == 0 ) {
			
			activity.listTitle1.setVisibility(View.GONE);
			activity.contentLayout.setBackgroundResource(R.drawable.memoimg_text);
		}else {
			activity.listTitle1.setVisibility(View.VISIBLE);
			activity.contentLayout.setBackgroundResource(R.drawable.memoimg);
		}
		
		// The adapter is reattached and notified so that the list shows the reloaded rows.
		activity.listView.setAdapter(activity.adapter);
		activity.adapter.notifyDataSetChanged();
		
		activity.showDate();
	}

	final ScheduleListActivity activity;
}
