/*
 * Closes CalendarListViewActivity on click by calling finish on the activity passed in at
 * construction.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class CalendarListCloseListener implements View.OnClickListener {
    final CalendarListViewActivity activity;

    CalendarListCloseListener(CalendarListViewActivity calendarListViewActivity) {
        this.activity = calendarListViewActivity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
