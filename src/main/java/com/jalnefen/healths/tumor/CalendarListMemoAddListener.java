/*
 * Starts MemoInputActivity in "add" mode for the day the calendar list shows, copying year, month,
 * day and the preformatted date string from CalendarListViewActivity into one bundle.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// 메모 추가 버튼 클릭
class CalendarListMemoAddListener implements View.OnClickListener {
    final CalendarListViewActivity activity;

    CalendarListMemoAddListener(CalendarListViewActivity calendarListViewActivity) {
        this.activity = calendarListViewActivity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getBaseContext(), MemoInputActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("year", this.activity.year);
        bundle.putInt("month", this.activity.month);
        bundle.putInt("day", this.activity.day);
        bundle.putString("mode", "add");
        bundle.putString("input_date", this.activity.dateString);
        AppUtils.logDebug("CalendarListViewActivity", "input_date : " + this.activity.dateString);
        intent.putExtras(bundle);
        // Request code 1001 sets this launch apart from the treatment launch, which uses 1003,
        // when results come back to CalendarListViewActivity.
        this.activity.startActivityForResult(intent, 1001);
    }
}
