/*
 * Opens the treatment alarm screen in modify mode for a tapped row of the treatment list. It takes
 * the TreatmentItem from the activity's treatment adapter. It then copies the activity's current
 * date string and data slots 0 through 26 into string extras under fixed keys, and starts the
 * alarm screen for a result. The receiving screen relies on these key names, and every slot must
 * hold a String because each value is cast.
 */
package com.jalnefen.healths.tumor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class TreatmentInfoListAlarmItemClickListener implements OnDataSelectionListener {
    final TreatmentInfoListActivity activity;

    TreatmentInfoListAlarmItemClickListener(TreatmentInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        TreatmentItem item = (TreatmentItem) activity.treatmentAdapter.getItem(position);

        Intent intent = new Intent(activity.getBaseContext(), TreatmentAlarmActivity.class);
        Bundle extras = new Bundle();
        extras.putString("mode", "modify");
        extras.putString("id", item.getId());
        extras.putString("input_date", activity.dateString);

        // Slot 5 sets the data extra: exactly "Y" gives plan, and anything else, including null,
        // gives exe. The same slot is also sent unchanged as lesson.
        String dataStr = (String) item.getData(5);
        if(dataStr != null && dataStr.toString().equals("Y")){
            extras.putString("data", "plan");
        }else{
            extras.putString("data", "exe");
        }

        // Slots map one to one onto keys in order. A slot that is not a String makes its cast
        // throw ClassCastException, while a null slot passes through as a null extra.
        extras.putString("_id", (String) item.getData(0));
        extras.putString("tumorId", (String) item.getData(1));
        extras.putString("name", (String) item.getData(2));
        extras.putString("type", (String) item.getData(3));
        extras.putString("kind", (String) item.getData(4));
        extras.putString("lesson", (String) item.getData(5));

        extras.putString("doctor", (String) item.getData(6));
        extras.putString("vein_kind", (String) item.getData(7));
        extras.putString("vein_date", (String) item.getData(8));
        extras.putString("exeyn", (String) item.getData(9));
        extras.putString("exedate", (String) item.getData(10));
        extras.putString("planyn", (String) item.getData(11));
        extras.putString("plandate", (String) item.getData(12));
        extras.putString("exehospital", (String) item.getData(13));
        extras.putString("alarmyn", (String) item.getData(14));
        extras.putString("contents", (String) item.getData(15));

        // Slots 16 to 23 carry fast followed by one flag for each weekday, Monday through Sunday.
        extras.putString("fast", (String) item.getData(16));
        extras.putString("monday", (String) item.getData(17));
        extras.putString("tuesday", (String) item.getData(18));
        extras.putString("wednesday", (String) item.getData(19));
        extras.putString("thursday", (String) item.getData(20));
        extras.putString("friday", (String) item.getData(21));
        extras.putString("saturday", (String) item.getData(22));
        extras.putString("sunday", (String) item.getData(23));

        // Slots 24 and 25 hold the period's start and end strings, which are also logged below.
        extras.putString("startdateStr", (String) item.getData(24));
        extras.putString("enddateStr", (String) item.getData(25));

        extras.putString("checkyn", (String) item.getData(26));

        intent.putExtras(extras);

        AppUtils.logDebug("TreatmentInfoListActivity", "startdate*--?> "
                + item.getData(24));
        AppUtils.logDebug("TreatmentInfoListActivity", "enddate*--?> "
                + item.getData(25));

        // Request code 1004 identifies this result in TreatmentInfoListActivity, while the memo
        // rows use 1002.
        activity.startActivityForResult(intent, 1004);
    }
}
