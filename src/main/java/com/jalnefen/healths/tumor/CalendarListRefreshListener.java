/*
 * All refresh behaviour lives in CalendarListViewActivity.returnResult; this listener only
 * forwards each click to it.
 */
package com.jalnefen.healths.tumor;

import android.view.View;

class CalendarListRefreshListener implements View.OnClickListener {
    final CalendarListViewActivity activity;

    CalendarListRefreshListener(CalendarListViewActivity calendarListViewActivity) {
        this.activity = calendarListViewActivity;
    }

    public void onClick(View v) {
        this.activity.returnResult();
    }
}
