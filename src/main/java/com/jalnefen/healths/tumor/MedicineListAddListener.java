/*
 * Click handler that opens MedicineInputActivity in add mode with today's year, month and day from
 * AppUtils.dateFormat, and waits for its result under request code 1003.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Date;

class MedicineListAddListener implements View.OnClickListener {
    final MedicineListActivity activity;
    MedicineListAddListener(MedicineListActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        Intent input = new Intent(activity.getBaseContext(), MedicineInputActivity.class);
        
        Bundle bundle    = new Bundle();
        
        Date today;
        String input_date = "";
        
        int todayYear;
        int todayMonth, todayDay;
        
        today = new Date();
        try{
        	// If formatting fails, input_date stays empty and the substring calls below throw
        	// StringIndexOutOfBoundsException.
        	input_date = AppUtils.dateFormat.format(today);
        }catch (Exception e) {
        	AppUtils.logException("MedicineListActivity", "Exception in parsing date.", e);
        }
        
        // The fixed offsets expect the formatted text to hold the year in chars 0–3, the month in
        // 5–6 and the day in 8–9, as in a yyyy-MM-dd layout.
        todayYear = Integer.parseInt(input_date.substring(0, 4));
        todayMonth = Integer.parseInt(input_date.substring(5, 7));
        todayDay = Integer.parseInt(input_date.substring(8, 10));
        
        AppUtils.logDebug("MedicineListActivity", "input_date : " + input_date);
       
       
        bundle.putInt("year",todayYear);
        bundle.putInt("month",todayMonth);
        bundle.putInt("day",todayDay);
        
        bundle.putString("mode", "add");

        input.putExtras(bundle);
        activity.startActivityForResult(input, 1003);
        
    }
}
