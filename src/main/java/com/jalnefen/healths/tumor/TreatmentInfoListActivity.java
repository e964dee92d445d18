/*
 * Shows one calendar day's treatments and memos in two lists. onCreate reads the date from the
 * launching Intent and builds dateString in a zero-padded "YYYY-MM-DD 00:00:00" form. loadMemos
 * and loadTreatments query the shared static TumorDatabase with that string and refill their
 * adapters. The returned counts, kept in memoCount and treatmentCount, decide title visibility,
 * the treatment list height and the content background. onActivityResult repeats the
 * reload-and-layout steps when a child screen returns, and onStart cancels the notification whose
 * id came in the "alarmdate" extra.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;
import com.jalnefen.healths.tumor.database.TumorDatabase;

public class TreatmentInfoListActivity extends Activity {
    /**
     * Static, so every instance shares one handle; onCreate assigns it, and both loaders return -1
     * without touching their adapters while it is null.
     */
    public static TumorDatabase database = null;
    TreatmentListAdapter treatmentAdapter;
    TreatmentListView treatmentListView;
    MemoAdapter memoAdapter;
    MemoListView memoListView;
    private LinearLayout contentLayout;
    private TextView treatmentTitle;
    /**
     * year, month and day come from Intent extras and default to 0 when absent; onCreate fixes
     * them before dateString is built.
     */
    int day;
    private TextView memoTitle;
    int month;
    int year;
    String weekDay;
    /**
     * Set once in onCreate; the loaders cut it with substring(0, 10) for the day part and
     * substring(8, 10) for the two-digit day.
     */
    String dateString;
    /**
     * Latest results of loadMemos and loadTreatments, kept as fields because onActivityResult
     * reloads only one list and still needs the other count to choose the background.
     */
    int memoCount = 0;
    int treatmentCount = 0;
    private TextView dateText;

    /**
     * The reload listener receives this activity, so it can reach the activity's members.
     */
    private void setupBeforeButton() {
        TitleBitmapButton button = (TitleBitmapButton) findViewById(R.id.beforebtn);
        button.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        button.setOnClickListener(new TreatmentInfoListReloadListener(this));
    }

    private void setTitleText() {
        ((TextView) findViewById(R.id.titleBackground)).setText("일정 보기");
    }

    /**
     * Pads only values below 10, e.g. 5 gives "05" and 12 gives "12"; a negative n such as -3
     * gives "0-3".
     */
    private static String padTwoDigits(int n) {
        return n >= 10 ? String.valueOf(n) : "0" + String.valueOf(n);
    }

    /**
     * Joins the fields unpadded with unit suffixes, so month 3 shows as 3, unlike dateString,
     * where it becomes "03".
     */
    private void updateDateText() {
        this.dateText = (TextView) findViewById(R.id.dateText);
        this.dateText.setText(new StringBuilder(String.valueOf(this.year)).append("년 ").append(this.month).append("월 ").append(this.day).append("일 ").append(this.weekDay).append("요일").toString());
        AppUtils.logDebug("TreatmentInfoListActivity", "dateText : " + this.year + "년 " + this.month + "월 " + this.day + "일 " + this.weekDay + "요일");
    }

    /**
     * Returns RESULT_FIRST_USER, the same code onActivityResult below treats as a request to
     * reload treatments.
     */
    final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("name", "value");
        setResult(RESULT_FIRST_USER, intent);
        finish();
    }

    /**
     * Returns the row count, or -1 when there is no database; a -1 counts as nonzero in the
     * callers' visibility and background checks.
     */
    public int loadTreatments() {
        String dateWeek = AppUtils.getEnglishWeekday(this.weekDay);
        // A row matches when its PLAN_DATE or EXE_DATE starts with the day's "YYYY-MM-DD", or when
        // it is a recurring entry: a KIND literal, one of two TYPE literals, the day inside
        // START_DATE..END_DATE and the weekday column flagged 'Y'. String comparison of the dates
        // works because every part is zero-padded. The "!= '00'" test is false when the day extra
        // was missing: day 0 pads to "00", which turns the recurring branch off.
        String strQuery = "select _id, TUMOR_ID ,NAME ,TYPE , KIND, LESSON ,DOCTOR, VEIN_KIND, VEIN_DATE  , EXE_YN,EXE_DATE,PLAN_YN,PLAN_DATE,EXE_HOSPITAL,ALARM_YN,CONTENTS, FAST,MONDAY, TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY,START_DATE,END_DATE,CHECK_YN,ORDER_DATE from TREATMENT where  (((SUBSTR(PLAN_DATE,1,10) = '" + this.dateString.substring(0, 10) + "' or SUBSTR(EXE_DATE,1,10) = '" + this.dateString.substring(0, 10) + "')) or (KIND = '치료' and '" + this.dateString.substring(8, 10) + "' != '00'  and (TYPE = '방사선치료' or TYPE = '항암화학요법') and  START_DATE <= '" + this.dateString + "' and END_DATE >= '" + this.dateString + "' and " + dateWeek + " = 'Y')) order by ORDER_DATE  asc";
        AppUtils.logDebug("TreatmentInfoListActivity", "SQL : " + strQuery + "\n");
        if (database == null) {
            return -1;
        }
        Cursor tableCursor = database.executeQuery(strQuery);
        int recordCount = tableCursor.getCount();
        AppUtils.logDebug("TreatmentInfoListActivity", "cursor count : " + recordCount + "\n");
        // Cleared only after the null check, so a missing database leaves the previous items in
        // place.
        this.treatmentAdapter.clear();
        Resources res = getResources();
        // The loop is bounded by getCount and advances with moveToNext from the position before
        // the first row, so each iteration reads exactly one row.
        for (int i = 0; i < recordCount; i++) {
            tableCursor.moveToNext();
            String curId = tableCursor.getString(0);
            String tumorId = tableCursor.getString(1);
            String name = tableCursor.getString(2);
            String type = tableCursor.getString(3);
            String kind = tableCursor.getString(4);
            String lesson = tableCursor.getString(5);
            String doctor = tableCursor.getString(6);
            String vein_kind = tableCursor.getString(7);
            String vein_date = tableCursor.getString(8);
            String exe_yn = tableCursor.getString(9);
            String exe_date = tableCursor.getString(10);
            // Null dates become "" before they reach TreatmentItem; the other columns pass through
            // as read, nulls included.
            String exeDateValue = "";
            if (exe_date != null) {
                exeDateValue = exe_date;
            }
            String plan_yn = tableCursor.getString(11);
            String plan_date = tableCursor.getString(12);
            String planDateValue = "";
            if (plan_date != null) {
                planDateValue = plan_date;
            }
            String exe_hospital = tableCursor.getString(13);
            String alarm_yn = tableCursor.getString(14);
            String contents = tableCursor.getString(15);
            String fast = tableCursor.getString(16);
            String monday = tableCursor.getString(17);
            String tuesday = tableCursor.getString(18);
            String wednesday = tableCursor.getString(19);
            String thursday = tableCursor.getString(20);
            String friday = tableCursor.getString(21);
            String saturday = tableCursor.getString(22);
            String sunday = tableCursor.getString(23);
            String startDate = tableCursor.getString(24);
            if (startDate == null) {
                startDate = "";
            }
            String endDate = tableCursor.getString(25);
            if (endDate == null) {
                endDate = "";
            }
            String check_yn = tableCursor.getString(26);
            AppUtils.logDebug("TreatmentInfoListActivity", "curId --?> " + curId);
            AppUtils.logDebug("TreatmentInfoListActivity", "tumorId --?> " + tumorId);
            AppUtils.logDebug("TreatmentInfoListActivity", "name--?> " + name);
            AppUtils.logDebug("TreatmentInfoListActivity", "type--?> " + type);
            AppUtils.logDebug("TreatmentInfoListActivity", "kind--?> " + kind);
            AppUtils.logDebug("TreatmentInfoListActivity", "lesson--?> " + lesson);
            AppUtils.logDebug("TreatmentInfoListActivity", "dosctor--?> " + doctor);
            AppUtils.logDebug("TreatmentInfoListActivity", "vein_kind--?> " + vein_kind);
            AppUtils.logDebug("TreatmentInfoListActivity", "vein_date--?> " + vein_date);
            AppUtils.logDebug("TreatmentInfoListActivity", "exeyn--?> " + exe_yn);
            AppUtils.logDebug("TreatmentInfoListActivity", "exedate--?> " + exe_date);
            AppUtils.logDebug("TreatmentInfoListActivity", "planYn--?> " + plan_yn);
            AppUtils.logDebug("TreatmentInfoListActivity", "plandate--?> " + plan_date);
            AppUtils.logDebug("TreatmentInfoListActivity", "exehospital--?> " + exe_hospital);
            AppUtils.logDebug("TreatmentInfoListActivity", "alarmyn --?> " + alarm_yn);
            AppUtils.logDebug("TreatmentInfoListActivity", "contents--?> " + contents);
            AppUtils.logDebug("TreatmentInfoListActivity", "fast--?> " + fast);
            AppUtils.logDebug("TreatmentInfoListActivity", "monday--?> " + monday);
            AppUtils.logDebug("TreatmentInfoListActivity", "tuesday--?> " + tuesday);
            AppUtils.logDebug("TreatmentInfoListActivity", "wednesday--?> " + wednesday);
            AppUtils.logDebug("TreatmentInfoListActivity", "thursday --?> " + thursday);
            AppUtils.logDebug("TreatmentInfoListActivity", "friday--?> " + friday);
            AppUtils.logDebug("TreatmentInfoListActivity", "saturday--?> " + saturday);
            AppUtils.logDebug("TreatmentInfoListActivity", "sunday--?> " + sunday);
            AppUtils.logDebug("TreatmentInfoListActivity", "startdate**--?> " + startDate);
            AppUtils.logDebug("TreatmentInfoListActivity", "enddate**--?> " + endDate);
            AppUtils.logDebug("TreatmentInfoListActivity", "checkyn --?> " + check_yn);
            // Each of the three KIND values picks its own check icon; any other kind leaves the
            // icon null.
            Drawable icon = null;
            if (kind.equals("치료")) {
                icon = res.getDrawable(R.drawable.care_check);
            } else if (kind.equals("검사")) {
                icon = res.getDrawable(R.drawable.test_check);
            } else if (kind.equals("외래")) {
                icon = res.getDrawable(R.drawable.out_check);
            }
            // Viewing the day sets ALARM_YN to 'Y' for every loaded row except the two recurring
            // TYPEs. The item below is still built from alarm_yn as read before this update, so
            // the flag only shows on the next load.
            String updateQuery = "update " + TumorDatabase.treatmentTable + " set ALARM_YN = 'Y'  where _ID = " + curId + " and (TYPE != '방사선치료' and TYPE != '항암화학요법') ";
            database.execute(updateQuery);
            this.treatmentAdapter.add(new TreatmentItem(icon, curId, tumorId, name, type, kind, lesson, doctor, vein_kind, vein_date, exe_yn, exeDateValue, plan_yn, planDateValue, exe_hospital, alarm_yn, contents, fast, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDate, endDate, check_yn));
        }
        // Closed only after every row has been copied into adapter items.
        tableCursor.close();
        return recordCount;
    }

    /**
     * Same contract as loadTreatments: the row count, or -1 with the adapter left untouched when
     * there is no database. The match is on the first 10 characters of INPUT_DATE.
     */
    public int loadMemos() {
        String strQuery = "select _id, TUMOR_ID, KIND, CONDITION, INPUT_DATE, CONTENTS from CALENDARMEMO where SUBSTR(INPUT_DATE,1,10) = '" + this.dateString.substring(0, 10) + "' order by _id asc";
        AppUtils.logDebug("TreatmentInfoListActivity", "SQL : " + strQuery + "\n");
        if (database == null) {
            return -1;
        }
        Cursor tableCursor = database.executeQuery(strQuery);
        int recordCount = tableCursor.getCount();
        AppUtils.logDebug("TreatmentInfoListActivity", "cursor count : " + recordCount + "\n");
        this.memoAdapter.clear();
        getResources();
        // Each memo row becomes one MemoItem, in ascending _id order.
        for (int i = 0; i < recordCount; i++) {
            tableCursor.moveToNext();
            String memoId = tableCursor.getString(0);
            AppUtils.logDebug("TreatmentInfoListActivity", "memoId : " + memoId);
            String tumorId = tableCursor.getString(1);
            AppUtils.logDebug("TreatmentInfoListActivity", "tumorId : " + tumorId);
            String kind = tableCursor.getString(2);
            AppUtils.logDebug("TreatmentInfoListActivity", "kind : " + kind);
            String condition = tableCursor.getString(3);
            AppUtils.logDebug("TreatmentInfoListActivity", "condition : " + condition);
            String inputDate = tableCursor.getString(4);
            AppUtils.logDebug("TreatmentInfoListActivity", "inputDateStr : " + inputDate);
            String contents = tableCursor.getString(5);
            AppUtils.logDebug("TreatmentInfoListActivity", "contents : " + contents);
            this.memoAdapter.add(new MemoItem(memoId, tumorId, kind, condition, inputDate, contents));
        }
        tableCursor.close();
        return recordCount;
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1001 and 1002 come back with one of two result codes. Code 2 reloads
        // memos, and RESULT_FIRST_USER (value 1) reloads treatments. Either way, the background
        // below is chosen from both stored counts.
        if (requestCode == 1001 || requestCode == 1002) {
            AppUtils.logDebug("TreatmentInfoListActivity", "onActivityResult() for REQ_CODE_ADD or REQ_CODE_MODIFY");
            if (resultCode == 2) {
                AppUtils.logDebug("TreatmentInfoListActivity", "resultCode : " + resultCode);
                this.memoCount = loadMemos();
                AppUtils.logDebug("TreatmentInfoListActivity", "memoCount  : " + this.memoCount);
                // With no memos the treatment list takes the full height. Otherwise it is fixed at
                // 220 pixels, matching the sizing in onCreate.
                if (this.memoCount == 0) {
                    this.memoTitle.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                    this.treatmentListView.setLayoutParams(params);
                } else {
                    this.memoTitle.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 220);
                    this.treatmentListView.setLayoutParams(params);
                }
                // The adapter is set again before notifyDataSetChanged so the list view picks up
                // the refilled items.
                this.memoListView.setAdapter(this.memoAdapter);
                this.memoAdapter.notifyDataSetChanged();
            }
            if (resultCode == RESULT_FIRST_USER) {
                AppUtils.logDebug("TreatmentInfoListActivity", "resultCode : " + resultCode);
                this.treatmentCount = loadTreatments();
                AppUtils.logDebug("TreatmentInfoListActivity", "treatmentCount  : " + this.treatmentCount);
                if (this.treatmentCount == 0) {
                    this.treatmentTitle.setVisibility(View.GONE);
                } else {
                    this.treatmentTitle.setVisibility(View.VISIBLE);
                }
                this.treatmentListView.setAdapter(this.treatmentAdapter);
                this.treatmentAdapter.notifyDataSetChanged();
            }
            // Uses the stored count for the list that was not reloaded. For example, memos
            // reloaded to 0 while treatmentCount is still 2 keeps the memoimg background.
            if (this.memoCount != 0 || this.treatmentCount != 0) {
                this.contentLayout.setBackgroundResource(R.drawable.memoimg);
            } else {
                this.contentLayout.setBackgroundResource(R.drawable.memoimg_text);
            }
        }
        // Only treatments are reloaded for 1003 and 1004, so the memo layout is left as it was.
        if (requestCode == 1003 || requestCode == 1004) {
            AppUtils.logDebug("TreatmentInfoListActivity", "onActivityResult() for REQ_CODE_TREAT_ADD or REQ_CODE_TREAT_MODIFY");
            if (resultCode == RESULT_FIRST_USER) {
                AppUtils.logDebug("TreatmentInfoListActivity", "resultCode : " + resultCode);
                this.treatmentCount = loadTreatments();
                AppUtils.logDebug("TreatmentInfoListActivity", "treatmentCount  : " + this.treatmentCount);
                if (this.treatmentCount == 0) {
                    this.treatmentTitle.setVisibility(View.GONE);
                } else {
                    this.treatmentTitle.setVisibility(View.VISIBLE);
                }
                this.treatmentListView.setAdapter(this.treatmentAdapter);
                this.treatmentAdapter.notifyDataSetChanged();
                // When treatments drop to 0 but memos remain, no branch runs and the current
                // background stays.
                if (this.treatmentCount != 0) {
                    this.contentLayout.setBackgroundResource(R.drawable.memoimg);
                } else if (this.memoCount == 0) {
                    this.contentLayout.setBackgroundResource(R.drawable.memoimg_text);
                }
            }
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.calendar_treatment);
        // finish() only schedules the close, so the rest of onCreate still runs in this call.
        if (AppUtils.getUsePassword(getApplicationContext()).equals("Y") && !AppUtils.usePasswordFlag) {
            Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
            finish();
        }
        getResources();
        setTitleText();
        // Stored in the static field so the loaders, and any other instance, use this handle.
        database = TumorDatabase.getInstance(this);
        // Opens the connection when the wrapper's inner database is missing or closed.
        if (database == null || database.database == null || !database.database.isOpen()) {
            database.open();
        }
        Intent intent = getIntent();
        this.year = intent.getIntExtra("year", 0);
        this.month = intent.getIntExtra("month", 0);
        this.day = intent.getIntExtra("day", 0);
        this.weekDay = intent.getStringExtra("weekDay");
        AppUtils.logDebug("TreatmentInfoListActivity", "year : " + this.year);
        AppUtils.logDebug("TreatmentInfoListActivity", "month : " + this.month);
        AppUtils.logDebug("TreatmentInfoListActivity", "day : " + this.day);
        AppUtils.logDebug("TreatmentInfoListActivity", "weekDay : " + this.weekDay);
        // For example, month 3 and day 7 become "-03-07 00:00:00" after the padded year. Both
        // loaders depend on this exact layout for their substrings.
        this.dateString = String.valueOf(padTwoDigits(this.year)) + "-" + padTwoDigits(this.month) + "-" + padTwoDigits(this.day) + " 00:00:00";
        updateDateText();
        setupBeforeButton();
        this.treatmentTitle = (TextView) findViewById(R.id.listViewTitle01);
        this.memoTitle = (TextView) findViewById(R.id.listViewTitle02);
        // The adapters must exist before loadMemos and loadTreatments run, because both call
        // clear() on them.
        this.memoAdapter = new MemoAdapter(this);
        this.treatmentAdapter = new TreatmentListAdapter(this);
        this.memoListView = (MemoListView) findViewById(R.id.listView02);
        this.treatmentListView = (TreatmentListView) findViewById(R.id.listView01);
        this.memoCount = loadMemos();
        AppUtils.logDebug("TreatmentInfoListActivity", "memoCount  : " + this.memoCount);
        this.treatmentCount = loadTreatments();
        AppUtils.logDebug("TreatmentInfoListActivity", "treatmentCount  : " + this.treatmentCount);
        // Looked up after the loads but before any background change. onActivityResult also relies
        // on this field being set.
        this.contentLayout = (LinearLayout) findViewById(R.id.showcontent1);
        if (this.treatmentCount == 0) {
            this.treatmentTitle.setVisibility(View.GONE);
        }
        // Memo title visibility and the treatment list height follow the same rule as in
        // onActivityResult.
        if (this.memoCount == 0) {
            this.memoTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            this.treatmentListView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 220);
            this.treatmentListView.setLayoutParams(params);
        }
        // The text background is used only when both lists are empty; otherwise the layout's own
        // background stays.
        if (this.treatmentCount == 0 && this.memoCount == 0) {
            this.contentLayout.setBackgroundResource(R.drawable.memoimg_text);
        }
        this.memoListView.setAdapter(this.memoAdapter);
        this.treatmentListView.setAdapter(this.treatmentAdapter);
        // Item clicks go to listener objects that hold this activity, so they can reach its
        // members.
        this.memoListView.setOnDataSelectionListener(new TreatmentInfoListMemoItemClickListener(this));
        this.treatmentListView.setOnDataSelectionListener(new TreatmentInfoListAlarmItemClickListener(this));
    }

    @Override // android.app.Activity
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Bundle.getInt returns 0 when "alarmdate" is absent, in which case notification id 0 is
        // cancelled. Because this runs in onStart, the cancel repeats each time the activity
        // becomes visible.
        int key = bundle.getInt("alarmdate");
        AppUtils.logDebug("TreatmentInfoListActivity", "key  : " + key);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(key);
        AppUtils.logDebug("TreatmentInfoListActivity", "onStart() called.");
    }
}
