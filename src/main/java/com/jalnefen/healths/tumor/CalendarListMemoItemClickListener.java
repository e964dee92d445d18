/*
 * Opens MemoInputActivity in modify mode for the memo row tapped in CalendarListViewActivity's
 * list, copying the row's fields into the extras and starting it for a result with request code
 * 1002.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

// 메모 항목 클릭
class CalendarListMemoItemClickListener implements OnDataSelectionListener {
    final CalendarListViewActivity activity;

    CalendarListMemoItemClickListener(CalendarListViewActivity calendarListViewActivity) {
        this.activity = calendarListViewActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        MemoItem item = (MemoItem) this.activity.memoAdapter.getItem(position);
        Intent intent = new Intent(this.activity.getBaseContext(), MemoInputActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "modify");
        bundle.putString("id", item.getId());
        bundle.putString("input_date", this.activity.dateString);
        // Item values 2 to 5 go out as kind, condition, exe_date and memostr, while input_date is
        // the activity's current dateString; the casts throw ClassCastException if a slot holds a
        // non-String.
        bundle.putString("exe_date", (String) item.getValue(4));
        bundle.putString("kind", (String) item.getValue(2));
        bundle.putString("condition", (String) item.getValue(3));
        bundle.putString("memostr", (String) item.getValue(5));
        intent.putExtras(bundle);
        this.activity.startActivityForResult(intent, 1002);

        AppUtils.logDebug("CalendarListViewActivity", "condition --?> " + item.getValue(3));
        AppUtils.logDebug("CalendarListViewActivity", "exe_date --?> " + item.getValue(4));
    }
}
