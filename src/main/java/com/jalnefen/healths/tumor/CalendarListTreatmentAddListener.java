/*
 * Starts TreatmentInputActivity in "add" mode for the calendar list's current date, with the same
 * year, month, day and input_date extras the memo listener sends, plus a "check" value.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// 치료정보 추가 버튼 클릭
class CalendarListTreatmentAddListener implements View.OnClickListener {
    final CalendarListViewActivity activity;

    CalendarListTreatmentAddListener(CalendarListViewActivity calendarListViewActivity) {
        this.activity = calendarListViewActivity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getBaseContext(), TreatmentInputActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("year", this.activity.year);
        bundle.putInt("month", this.activity.month);
        bundle.putInt("day", this.activity.day);
        bundle.putString("mode", "add");
        // New entries started from this list always carry "check" as "N".
        bundle.putString("check", "N");
        bundle.putString("input_date", this.activity.dateString);

        AppUtils.logDebug("CalendarListViewActivity", "input_date : " + this.activity.dateString);
        intent.putExtras(bundle);
        // Request code 1003 keeps this result apart from memo results, which come back under 1001.
        this.activity.startActivityForResult(intent, 1003);
    }
}
