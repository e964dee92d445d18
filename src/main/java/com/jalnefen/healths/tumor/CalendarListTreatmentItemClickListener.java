/*
 * Opens TreatmentInputActivity in modify mode for the treatment row tapped in
 * CalendarListViewActivity's list. It copies the item's 27 data slots, indexes 0 to 26, into
 * string extras under fixed keys, adds whether the row is a plan or an execution, and starts the
 * screen for a result with request code 1004.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

// 치료 항목 클릭
class CalendarListTreatmentItemClickListener implements OnDataSelectionListener {
    final CalendarListViewActivity activity;

    CalendarListTreatmentItemClickListener(CalendarListViewActivity calendarListViewActivity) {
        this.activity = calendarListViewActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        TreatmentItem item = (TreatmentItem) this.activity.treatmentAdapter.getItem(position);
        Intent intent = new Intent(this.activity.getBaseContext(), TreatmentInputActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "modify");
        bundle.putString("id", item.getId());
        // check is always sent as "N" from this list, whatever the row's own checkyn value in slot
        // 26.
        bundle.putString("check", "N");
        bundle.putString("input_date", this.activity.dateString);

        String lesson = (String) item.getData(5);

        // Slot 5 decides the data extra: exactly "Y" gives "plan"; null or any other value gives
        // "exe".
        if (lesson != null && lesson.toString().equals("Y")) {
            bundle.putString("data", "plan");
        } else {
            bundle.putString("data", "exe");
        }

        // Slot order must match the item's layout: 0 _id, 1 tumorId, 2 name, through 24 and 25 for
        // the start and end date text and 26 checkyn; a non-String slot throws ClassCastException,
        // and null slots become null extras.
        bundle.putString("_id", (String) item.getData(0));
        bundle.putString("tumorId", (String) item.getData(1));
        bundle.putString("name", (String) item.getData(2));
        bundle.putString("type", (String) item.getData(3));
        bundle.putString("kind", (String) item.getData(4));
        bundle.putString("lesson", (String) item.getData(5));
        bundle.putString("doctor", (String) item.getData(6));
        bundle.putString("vein_kind", (String) item.getData(7));
        bundle.putString("vein_date", (String) item.getData(8));
        bundle.putString("exeyn", (String) item.getData(9));
        bundle.putString("exedate", (String) item.getData(10));
        bundle.putString("planyn", (String) item.getData(11));
        bundle.putString("plandate", (String) item.getData(12));
        bundle.putString("exehospital", (String) item.getData(13));
        bundle.putString("alarmyn", (String) item.getData(14));
        bundle.putString("contents", (String) item.getData(15));
        bundle.putString("fast", (String) item.getData(16));
        bundle.putString("monday", (String) item.getData(17));
        bundle.putString("tuesday", (String) item.getData(18));
        bundle.putString("wednesday", (String) item.getData(19));
        bundle.putString("thursday", (String) item.getData(20));
        bundle.putString("friday", (String) item.getData(21));
        bundle.putString("saturday", (String) item.getData(22));
        bundle.putString("sunday", (String) item.getData(23));
        bundle.putString("startdateStr", (String) item.getData(24));
        bundle.putString("enddateStr", (String) item.getData(25));
        bundle.putString("checkyn", (String) item.getData(26));

        intent.putExtras(bundle);

        AppUtils.logDebug("CalendarListViewActivity", "startdate*--?> " + item.getData(24));
        AppUtils.logDebug("CalendarListViewActivity", "enddate*--?> " + item.getData(25));

        // The extras are attached before startActivityForResult, so the started screen receives
        // all of them.
        this.activity.startActivityForResult(intent, 1004);
    }
}
