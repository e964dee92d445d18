/*
 * Starts the treatment input screen in add mode with check set to "Y". It seeds that screen with
 * today's date, both as the formatted string and as separate year, month and day numbers. The
 * result returns to the check-list activity under request code 1003.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Date;

class CheckListAddListener implements View.OnClickListener {

	final CheckListActivity owner;
	
	CheckListAddListener(CheckListActivity activity) {
		owner = activity;
	}
	
	
	
	@Override
	public void onClick(View v) {
		
    	Intent intent = new Intent(owner.getBaseContext(), TreatmentInputActivity.class);

        Bundle extras = new Bundle();

        Date currentDate = new Date();
        String currentDateStr = "";
        try {
        	// The formatted string is reused below, both for the numeric fields and as input_date.
        	currentDateStr = AppUtils.dateFormat.format(currentDate);
        }catch(Exception ex) {
			AppUtils.logException("CheckListActivity", "Exception in parsing date.", ex);
		}
        
		// Year, month and day are cut from fixed positions 0–3, 5–6 and 8–9, so the format must
		// place them exactly there.
		int year = Integer.parseInt(currentDateStr.substring(0, 4));
		int month = Integer.parseInt(currentDateStr.substring(5, 7));
		int day = Integer.parseInt(currentDateStr.substring(8, 10));

        AppUtils.logDebug("CheckListActivity", "input_date : " + currentDateStr);
        extras.putInt("year", year);
        extras.putInt("month", month);
        extras.putInt("day", day);
        
        extras.putString("mode", "add");
        extras.putString("check", "Y");
        extras.putString("input_date", currentDateStr);

        intent.putExtras(extras);
        owner.startActivityForResult(intent, 1003);
		
	}
}
