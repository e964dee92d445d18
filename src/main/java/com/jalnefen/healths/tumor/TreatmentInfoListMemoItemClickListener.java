/*
 * Opens the memo alarm screen in modify mode for a tapped memo row. It passes the memo's id, the
 * list's current date string and its stored values as extras. Values are read from the MemoItem by
 * index: 4 as exe_date, 2 as kind, 3 as condition and 5 as memostr.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class TreatmentInfoListMemoItemClickListener implements OnDataSelectionListener {
    final TreatmentInfoListActivity activity;

    TreatmentInfoListMemoItemClickListener(TreatmentInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {

        MemoItem item = (MemoItem) activity.memoAdapter.getItem(position);

        Intent intent = new Intent(activity.getBaseContext(), MemoAlarmActivity.class);
        Bundle extras = new Bundle();
        extras.putString("mode", "modify");
        extras.putString("id", item.getId());
        extras.putString("input_date", activity.dateString);
        extras.putString("exe_date", (String) item.getValue(4));
        extras.putString("kind", (String) item.getValue(2));
        extras.putString("condition", (String) item.getValue(3));
        extras.putString("memostr", (String) item.getValue(5));
        intent.putExtras(extras);

        // Request code 1002 separates this result from the treatment alarm's 1004 in the same
        // activity.
        activity.startActivityForResult(intent, 1002);

        AppUtils.logDebug("TreatmentInfoListActivity", "condition --?> " + item.getValue(3));
        AppUtils.logDebug("TreatmentInfoListActivity", "exe_date --?> " + item.getValue(4));

    }
}
