/*
 * Opens TreatmentInputActivity to add a new treatment for today. Today's date is formatted with
 * AppUtils.dateFormat and split into year, month and day. These are sent along with mode "add",
 * check "N" and the full date string. Request code 1003 sets this apart from edits started with
 * 1004.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Date;

class TreatmentClickListener
	implements android.view.View.OnClickListener
{

	TreatmentClickListener(ScheduleListActivity schedulelistactivity)
	{
		super();
		activity = schedulelistactivity;
	}
	
	@Override
	public void onClick(View view)
	{

		Intent intent = new Intent(activity.getBaseContext(), TreatmentInputActivity.class);
		
		Bundle bundle = new Bundle();
		
		Date date = new Date();
		String currentDate = "";
		
		try{
        	currentDate = AppUtils.dateFormat.format(date);
        	
        }catch(Exception e){
        	AppUtils.logException("ScheduleListActivity", "Exception in parsing date.", e);
        }
        
		// The substrings expect the formatted date to hold a four-digit year at characters 0-3,
		// the month at 5-6 and the day at 8-9, with one separator before each of the last two.
		int year = Integer.parseInt(currentDate.substring(0, 4));
        int month = Integer.parseInt(currentDate.substring(5, 7));
        int day = Integer.parseInt(currentDate.substring(8, 10));
        AppUtils.logDebug("ScheduleListActivity", "input_date : " +  currentDate);
        
        bundle.putInt("year", year);
		bundle.putInt("month", month);
		bundle.putInt("day", day);

		bundle.putString("mode", "add");
		bundle.putString("check", "N");
		bundle.putString("input_date", currentDate);

		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 1003);
	}

	final ScheduleListActivity activity;
}
