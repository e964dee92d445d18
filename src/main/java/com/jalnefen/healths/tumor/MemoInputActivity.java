/*
 * Runs the symptom-diary screen where a memo for the currently selected tumor record is added,
 * edited or deleted. The "mode" Intent extra picks add or modify; initViews reads the remaining
 * extras, fills the date/time label, kind spinner, symptom checkboxes and memo box, and attaches
 * listener objects built with this activity. The year, month, day, hour and minute fields are
 * shared by updateDateTimeText and the picker dialogs in onCreateDialog and onPrepareDialog.
 * insertMemo, updateMemo and deleteMemo parse the label text back into a timestamp and run SQL
 * strings through TumorPlannerActivity.database.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;
import com.jalnefen.healths.tumor.database.TumorDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MemoInputActivity extends Activity {

    private LinearLayout addButtonLayout; // 신규 데이터 추가를 위한 '저장 취소' button들이 있는 LinearLayout 객체
    private LinearLayout modifyButtonLayout; // 기존 데이터 수정을 위한 '수정 삭제'가 있는 LinearLayout 객체

    /**
     * A null value is handled the same as "add"; any value other than "add" or "modify" gets
     * neither button layout adjusted nor any fields filled from the Intent.
     */
    private String mode; // 추가 모드로 들어왔는지 수정 모드로 들어왔는지 결정함

    private String memoId; // 수정할 대상 데이터의 메모 ID
    /**
     * Taken from the "input_date" extra in both modes; in modify mode it is parsed with
     * AppUtils.dateFormat.
     */
    private String inputDate;
    /**
     * Only set in modify mode, from "exe_date"; parsed with AppUtils.dateTimeFormat to seed the
     * date/time fields, falling back to the current time.
     */
    private String exeDate;
    /**
     * Filled from "memostr" in modify mode, then overwritten by validateInput with the EditText
     * contents before insertMemo or updateMemo writes it.
     */
    private String memoStr;

    /**
     * Copy of the label text most recently written by updateDateTimeText.
     */
    private String dateTimeText;
    /**
     * Written as the KIND column value by insertMemo and updateMemo after quote escaping.
     */
    String kind;
    /**
     * Starts empty, so a non-chemotherapy row stores ''; it only changes when kindIndex is 2,
     * otherwise its previous value is written unchanged.
     */
    private String condition = "";
    /**
     * Spinner position; 2 is the position the modify branch maps "항암화학요법" to, and it turns on the
     * symptom rules in validateInput, insertMemo and updateMemo.
     */
    int kindIndex;

    /**
     * month is zero-based like Calendar.MONTH and hour uses the 24-hour clock; dialogs 1007 and
     * 1008 open on these values.
     */
    int year;
    int month;
    int day;
    int hour;
    int minute;

    /**
     * Its text is the source that insertMemo and updateMemo parse for INPUT_DATE, so whatever is
     * displayed is what gets saved.
     */
    TextView inputTimeButton;
    private Button pickDateButton;
    private Button pickTimeButton;

    CheckBox symptomBox1;
    CheckBox symptomBox2;
    CheckBox symptomBox3;
    CheckBox symptomBox4;
    CheckBox symptomBox5;
    CheckBox symptomBox6;
    CheckBox symptomBox7;
    CheckBox symptomBox8;
    CheckBox symptomBox9;

    LinearLayout symptomsLayout;
    Spinner kindSpinner;

    //
    // Listeners
    //

    private DatePickerDialog.OnDateSetListener inputDateSetListener = new MemoInputDateSetListener(
            this);

    /**
     * Used by the time dialog with id 1007.
     */
    private TimePickerDialog.OnTimeSetListener inputTimeSetListener = new MemoInputTimeSetListener(
            this);

    /**
     * Used by dialog 1001, which opens on the date parsed from the label instead of the fields.
     */
    private DatePickerDialog.OnDateSetListener memoDateSetListener = new MemoInputDateTextListener(
            this);

    /**
     * Pads values below 10 with one leading zero, e.g. 7 becomes "07" and 12 stays "12"; values of
     * 10 or more are returned as is, e.g. 123 stays "123".
     */
    private static String padTwoDigits(int number) {
        return (number >= 10) ? String.valueOf(number) : "0"
                + String.valueOf(number);
    }

    // SQL 문자열 리터럴 안의 작은따옴표를 이스케이프한다.
    private static String escapeSql(String value) {
        // Example: it's becomes it''s, so the value stays inside a single-quoted SQL literal.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Views are found and listeners attached before the Intent is read, because the modify branch
     * selects the spinner item and checks boxes through those already-wired views.
     */
    private void initViews() {
        //
        // 두개의 LinearLayout 중에서 필요 없는 것은 추후에 감춰주고, 필요한 것만 보여줌.
        //
        addButtonLayout = (LinearLayout) findViewById(R.id.buttonLayoutAdd);
        modifyButtonLayout = (LinearLayout) findViewById(R.id.buttonLayoutModify);

        //
        // 입력 저장, 변경 부분
        //
        pickDateButton = (Button) findViewById(R.id.pickDate);
        pickDateButton
                .setOnClickListener(new MemoInputShowDateDialogListener(this));

        pickTimeButton = (Button) findViewById(R.id.pickTime);
        pickTimeButton
                .setOnClickListener(new MemoInputShowTimeDialogListener(this));

        //
        // 하단 TextView.
        //
        inputTimeButton = (TextView) findViewById(R.id.inputTimeButton);

        //
        // 체크 박스 부분
        //
        symptomsLayout = (LinearLayout) findViewById(R.id.symptoms);

        // Each box is unchecked before its listener is attached, so this reset does not reach the
        // listener; later setChecked(true) calls in restoreSymptoms do.
        symptomBox1 = (CheckBox) findViewById(R.id.g_1);
        symptomBox1.setChecked(false);
        symptomBox1.setOnCheckedChangeListener(new MemoInputSymptom1CheckListener(this));

        symptomBox2 = (CheckBox) findViewById(R.id.g_2);
        symptomBox2.setChecked(false);
        symptomBox2.setOnCheckedChangeListener(new MemoInputSymptom2CheckListener(this));

        symptomBox3 = (CheckBox) findViewById(R.id.g_3);
        symptomBox3.setChecked(false);
        symptomBox3.setOnCheckedChangeListener(new MemoInputSymptom3CheckListener(this));

        symptomBox4 = (CheckBox) findViewById(R.id.g_4);
        symptomBox4.setChecked(false);
        symptomBox4.setOnCheckedChangeListener(new MemoInputSymptom4CheckListener(this));

        symptomBox5 = (CheckBox) findViewById(R.id.g_5);
        symptomBox5.setChecked(false);
        symptomBox5.setOnCheckedChangeListener(new MemoInputSymptom5CheckListener(this));

        symptomBox6 = (CheckBox) findViewById(R.id.g_6);
        symptomBox6.setChecked(false);
        symptomBox6.setOnCheckedChangeListener(new MemoInputSymptom6CheckListener(this));

        symptomBox7 = (CheckBox) findViewById(R.id.g_7);
        symptomBox7.setChecked(false);
        symptomBox7.setOnCheckedChangeListener(new MemoInputSymptom7CheckListener(this));

        symptomBox8 = (CheckBox) findViewById(R.id.g_8);
        symptomBox8.setChecked(false);
        symptomBox8.setOnCheckedChangeListener(new MemoInputSymptom8CheckListener(this));

        symptomBox9 = (CheckBox) findViewById(R.id.g_9);
        symptomBox9.setChecked(false);
        symptomBox9.setOnCheckedChangeListener(new MemoInputSymptom9CheckListener(this));

        //
        // 스피너 부분
        //
        kindSpinner = (Spinner) findViewById(R.id.spinner_kind);
        // The entries come from R.array.spinner_kind; their positions must match the 0–3 kind
        // mapping in the modify branch.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.spinner_kind, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        kindSpinner.setAdapter(adapter);
        kindSpinner.setOnItemSelectedListener(new MemoInputKindSelectListener(this));

        //
        // 넘어온 Intent부터 처리.
        //
        Intent inputIntent = getIntent();
        mode = inputIntent.getStringExtra("mode");
        AppUtils.logDebug("MemoInputActivity", "mode : " + mode);
        if( mode == null || mode.equals("add") ){
            addButtonLayout.setVisibility(View.VISIBLE);
            modifyButtonLayout.setVisibility(View.INVISIBLE);

            // Missing extras give 0; the month arrives 1-based, so 1 is subtracted when storing it
            // in the zero-based month field.
            int selectedYear = inputIntent.getIntExtra("year", 0);
            int selectedMonth = inputIntent.getIntExtra("month", 0);
            int selectedDay = inputIntent.getIntExtra("day", 0);

            AppUtils.logDebug("MemoInputActivity", "year : " + selectedYear);
            AppUtils.logDebug("MemoInputActivity", "month : " + selectedMonth);
            AppUtils.logDebug("MemoInputActivity", "day : " + selectedDay);

            inputDate = inputIntent.getStringExtra("input_date");
            AppUtils.logDebug("MemoInputActivity", "intent dateStr        ======        " + inputDate);

            Date date = new Date();
            // The hour is read from characters 0–1 and the minute from characters 4–5 of this
            // string, so the format must keep two-digit fields at those positions or parseInt
            // throws NumberFormatException.
            String dTime = AppUtils.koreanTimeFormat.format(date);
            AppUtils.logDebug("MemoInputActivity", "dTime        ======        " + dTime);

            year = selectedYear;
            month = selectedMonth - 1;
            day = selectedDay;
            hour = Integer.parseInt(dTime.substring(0, 2));
            minute = Integer.parseInt(dTime.substring(4, 6));

            // Writes the field-based text and dateTimeText; the setText below then replaces the
            // visible label, while dateTimeText keeps this first form.
            updateDateTimeText();

            inputTimeButton
                    .setText(padTwoDigits(selectedYear) + "년 "
                            + padTwoDigits(selectedMonth) + "월 "
                            + padTwoDigits(selectedDay) + "일 " + dTime);

        }
        else if(mode.equals("modify")){
            addButtonLayout.setVisibility(View.INVISIBLE);
            modifyButtonLayout.setVisibility(View.VISIBLE);

            // Intent 로부터 넘어온 정보 처리해야 함.
            memoId = inputIntent.getStringExtra("id");
            String kindStr = inputIntent.getStringExtra("kind").toString();

            AppUtils.logDebug("MemoInputActivity", "kind : " + kindStr);

            exeDate = inputIntent.getStringExtra("exe_date");
            AppUtils.logDebug("MemoInputActivity", "exedate : " + exeDate);

            //
            // kind 처리
            //
            int kindInt = 0;
            // Kind string to spinner position: 수술 0, 방사선치료 1, 항암화학요법 2, 기타 3; unknown strings give
            // 0, and only a non-null kind moves the spinner.
            if( kindStr == null ){
                kindInt = 0;
            }
            else{
                if( kindStr.equals("수술") ){
                    kindInt = 0;
                }
                else if( kindStr.equals("방사선치료") ){
                    kindInt = 1;
                }
                else if( kindStr.equals("항암화학요법") ){
                    kindInt = 2;
                }
                else if( kindStr.equals("기타") ){
                    kindInt = 3;
                }
                else{
                    kindInt = 0;
                }

                kindSpinner.setSelection(kindInt);
            }

            //
            // 항암화학요법의 경우에는 symptoms로 넘어온 modify data를 처리해야 함.
            //
            if( kindInt == 2 ){
                String symptomsStr = inputIntent.getStringExtra("condition");
                AppUtils.logDebug("MemoInputActivity", "condition : " + symptomsStr);

                //
                // check symptoms
                //
                restoreSymptoms(symptomsStr);
            }

            //
            // 메모를 출력한다.
            //
            memoStr = inputIntent.getStringExtra("memostr");
            AppUtils.logDebug("MemoInputActivity", "intent memoStr          ======        "
                    + memoStr);

            //
            // input time 처리 - exeDate를 Date object로 파싱한 뒤 한국어 형태 출력용 String으로 다시 변환.
            //
            inputDate = inputIntent.getStringExtra("input_date");
            AppUtils.logDebug("MemoInputActivity", "intent dateStr        ======        "
                    + inputDate);

            Calendar cal = Calendar.getInstance();
            Date d = new Date();

            // A parse failure uses the current time, so the pickers and label show now instead of
            // the stored time.
            try {
                d = AppUtils.dateTimeFormat.parse(exeDate);
            } catch (Exception e) {
                // If it can't be parsed, just use today's date.
                AppUtils.logDebug("MemoInputActivity", "Exception in parsing date : " + inputDate);
                d = new Date();
            }

            cal.setTime(d);
            String inputStr = AppUtils.koreanDateTimeFormat.format(cal.getTime());

            AppUtils.logDebug("MemoInputActivity", "inputStr : " + inputStr);

            if( inputStr == null ){
                inputTimeButton.setText("    년   월  일   시   분");
            }
            else{
                inputTimeButton.setText(inputStr);
            }

            // Loading the fields from the Calendar keeps month zero-based, matching the add
            // branch's selectedMonth - 1.
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);

            hour = cal.get(Calendar.HOUR_OF_DAY);
            minute = cal.get(Calendar.MINUTE);

            updateDateTimeText();

            //
            // 메모 내용 처리
            //
            ((EditText) findViewById(R.id.memoInput)).setText(memoStr.toString());

            //
            // 날짜 출력
            //

            // sqlite에 저장된 date format을 user에게 표시하도록 바꿔준다.
            SimpleDateFormat sdf = AppUtils.dateFormat;

            try {
                // A parse failure here is only logged; nothing else in this branch depends on it.
                Date changeVisibleDate = sdf.parse(inputDate); // sqlite에서 Date객체로 받아온다

                SimpleDateFormat visibleKoreaDate = AppUtils.koreanDateFormat;
                String visibleKoreaString = visibleKoreaDate.format(changeVisibleDate); // sqlite에서 읽어 온 Date객체를
                // user에게 출력될 koreanDateFormat으로 바꾼다.

            }
            catch (ParseException e) {
                AppUtils.logError("MemoInputActivity", "Exception in parsing date : " + inputDate);

            }

        }

        //
        // '저장', '취소', '수정', '삭제' 버튼 리스너 등록.
        //
        TitleBitmapButton btn = (TitleBitmapButton) findViewById(R.id.btnsave);
        btn.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        btn.setOnClickListener(new MemoInputSaveListener(this));

        btn = (TitleBitmapButton) findViewById(R.id.btnclose);
        btn.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        btn.setOnClickListener(new MemoInputCloseListener(this));

        btn = (TitleBitmapButton) findViewById(R.id.btnmodify);
        btn.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        btn.setOnClickListener(new MemoInputUpdateListener(this));

        btn = (TitleBitmapButton) findViewById(R.id.btndelete);
        btn.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        btn.setOnClickListener(new MemoInputDeleteListener(this));

        btn = (TitleBitmapButton) findViewById(R.id.btncacel);
        btn.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
        btn.setOnClickListener(new MemoInputBackListener(this));
    }

    /**
     * Reverses collectSymptoms by substring search, since symptoms are stored without separators;
     * e.g. "구토피로" checks boxes 2 and 8. None of the nine labels contains another, so no box is
     * checked by mistake.
     */
    private void restoreSymptoms(String check){
        if(check.contains("오심")){
            symptomBox1.setChecked(true);
        }

        if(check.contains("구토")){
            symptomBox2.setChecked(true);
        }

        if(check.contains("변비")) {
            symptomBox3.setChecked(true);
        }

        if(check.contains("설사")) {
            symptomBox4.setChecked(true);
        }

        if(check.contains("구내염")) {
            symptomBox5.setChecked(true);
        }

        if(check.contains("열")) {
            symptomBox6.setChecked(true);
        }

        if(check.contains("통증")) {
            symptomBox7.setChecked(true);
        }

        if(check.contains("피로")) {
            symptomBox8.setChecked(true);
        }

        if(check.contains("손발저림")) {
            symptomBox9.setChecked(true);
        }
    }

    // 입력이 올바르지 않으면 onCreateDialog의 경고 대화상자를 띄웁니다.
    final boolean validateInput() {
        EditText memoInput = (EditText) findViewById(R.id.memoInput);

        String check = collectSymptoms();
        String memo = memoInput.getText().toString();
        memoStr = memo;

        AppUtils.logDebug("MemoInputActivity", "kind_int : " + kindIndex);
        AppUtils.logDebug("MemoInputActivity", "check : " + check);
        AppUtils.logDebug("MemoInputActivity", "memoStr : " + memoStr);

        //
        // 항암화학요법은 증상도 메모도 없으면, 그 외에는 메모가 없으면 불가능.
        //
        if( kindIndex == 2 ){
            // For chemotherapy either a checked symptom or a non-blank memo is enough; a memo of
            // only spaces with no symptoms opens dialog 1.
            if( (check.equals("") || check == null) && memoStr.trim().length() < 1 ){
                AppUtils.logDebug("MemoInputActivity", "check is false");
                showDialog(1);
                return false;
            }
        }
        else {
            if( memoStr.trim().length() < 1 ){
                showDialog(1);
                return false;
            }
        }

        //
        // 메모는 150자를 초과하지 못한다.
        //
        if( memoStr.trim().length() > 150 ){
            showDialog(2);
            return false;
        }

        return true;
    }

    /**
     * UI에서 입력받은 데이터를 데이터베이스에 새로 추가.
     */
    final void insertMemo() {
        // The label text is parsed back with koreanDateTimeFormat; a label that does not match
        // falls back to the current time, so an unparsable label saves now.
        String tmpTime = inputTimeButton.getText().toString();

        //
        // date format 처리 부분.
        //
        Calendar cal = Calendar.getInstance();
        Date d = new Date();

        try {
            d = AppUtils.koreanDateTimeFormat.parse(tmpTime);
        } catch (Exception e) {
            // If it can't be parsed, just use today's date.
            AppUtils.logDebug("MemoInputActivity", "Exception in parsing date : " + tmpTime);
            d = new Date();
        }

        cal.setTime(d);
        // Re-formatted with dateTimeFormat and wrapped in SQLite DATETIME() in the statement
        // below.
        String dateStr = AppUtils.dateTimeFormat.format(cal.getTime());

        //
        // 항암화학요법인 경우에만 체크된 증상을 condition으로 저장함.
        //
        if( kindIndex == 2 ){
            condition = collectSymptoms();
        }

        // TUMOR_ID is inserted unquoted from AppUtils.selectedTumorId while the text columns are
        // quoted and escaped; e.g. a memo it's is written as 'it''s'.
        String sqlInsert = "insert into " + TumorDatabase.calendarMemoTable
                + "(TUMOR_ID, KIND, CONDITION, INPUT_DATE, CONTENTS) values("
                + AppUtils.selectedTumorId + ", " + "'" + escapeSql(kind) + "'," + "'"
                + escapeSql(condition) + "'," + "DATETIME('" + dateStr + "'), " + "'" + escapeSql(memoStr)
                + "')";
        // With no open database the statement is skipped and nothing reports it.
        if (TumorPlannerActivity.database != null) {
            TumorPlannerActivity.database.execute(sqlInsert);
        }
    }

    /**
     * UI에서 입력받은 데이터를 데이터베이스에 수정.
     */
    final void updateMemo() {
        // Same date parsing and condition handling as insertMemo, but the row is chosen by memoId
        // from the modify Intent.
        String tmpTime = inputTimeButton.getText().toString();

        //
        // date format 처리 부분.
        //
        Calendar cal = Calendar.getInstance();
        Date d = new Date();

        try {
            d = AppUtils.koreanDateTimeFormat.parse(tmpTime);

        } catch (Exception e) {
            // If it can't be parsed, just use today's date.
            AppUtils.logDebug("MemoInputActivity", "Exception in parsing date : " + tmpTime);
            d = new Date();
        }

        cal.setTime(d);
        String dateStr = AppUtils.dateTimeFormat.format(cal.getTime());

        //
        // 항암화학요법인 경우에만 체크된 증상을 condition으로 저장함.
        //
        if( kindIndex == 2 ){
            condition = collectSymptoms();
        }

        String sqlUpdate = "update " + TumorDatabase.calendarMemoTable + ""
                + " set  KIND = '" + escapeSql(kind) + "'," + "  CONDITION = '" + escapeSql(condition)
                + "'," + "  INPUT_DATE = DATETIME('" + dateStr + "'),"
                + "  CONTENTS = '" + escapeSql(memoStr) + "' " + " where _id = '" + escapeSql(memoId) + "'";
        if (TumorPlannerActivity.database != null) {
            TumorPlannerActivity.database.execute(sqlUpdate);
        }
    }

    /**
     * 데이터베이스에서 데이터 삭제
     */
    final void deleteMemo() {
        // memoId is only set in modify mode, which is the mode that shows the delete button.
        String sqlDelete = "delete from " + TumorDatabase.calendarMemoTable
                + " where _id = '" + escapeSql(memoId) + "'";
        if (TumorPlannerActivity.database != null) {
            TumorPlannerActivity.database.execute(sqlDelete);
        }
    }

    /**
     * 화면 제목 부분을 설정.
     */
    private void setTitleText() {
        TextView titleTextView = (TextView) findViewById(R.id.titleBackground);
        titleTextView.setText("증  상  일  지");
    }

    /**
     * Returns result code 2 with a single "name" extra and closes the screen.
     */
    final void closeWithResult() {
        Intent intent = new Intent();
        intent.putExtra("name", "value");
        setResult(2, intent);
        finish();
    }

    /**
     * Appends the labels of checked boxes in fixed order 1 to 9 with no separator, e.g. boxes 1
     * and 7 give "오심통증"; with nothing checked it returns "".
     */
    private String collectSymptoms(){
        String check = "";
        if(symptomBox1.isChecked()){
            check += "오심";
        }

        if(symptomBox2.isChecked()){
            check += "구토";
        }

        if(symptomBox3.isChecked()) {
            check += "변비";
        }

        if(symptomBox4.isChecked()) {
            check += "설사";
        }

        if(symptomBox5.isChecked()) {
            check += "구내염";
        }

        if(symptomBox6.isChecked()) {
            check += "열";
        }

        if(symptomBox7.isChecked()) {
            check += "통증";
        }

        if(symptomBox8.isChecked()) {
            check += "피로";
        }

        if(symptomBox9.isChecked()) {
            check += "손발저림";
        }

        AppUtils.logDebug("MemoInputActivity", "check Symptoms : " + check);

        return check;
    }

    /**
     * Time picker, date picker에 의해서 변경된 데이터를 바로 표시함.
     */
    final void updateDateTimeText() {
        //
        // 표시.
        //
        inputTimeButton.setText(year + "년 " + padTwoDigits(month + 1) + "월 "
                + padTwoDigits(day) + "일 " + padTwoDigits(hour) + "시 "
                + padTwoDigits(minute) + "분");
        // Year is printed unpadded and month gets +1; e.g. month 0, day 5, hour 14, minute 3 gives
        // the year then "년 01월 05일 14시 03분".
        dateTimeText = inputTimeButton.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1001 with RESULT_FIRST_USER replaces the label with the returned "date" extra;
        // the year/month/day/hour/minute fields are not changed here.
        switch (requestCode) {
        case 1001:
            AppUtils.logDebug("MemoInputActivity", "onActivityResult() for REQ_CODE_MEMO_DATE_SETTING.");
            if (resultCode == RESULT_FIRST_USER) {
                AppUtils.logDebug("MemoInputActivity", "resultCode : " + resultCode);
                String memoInDateStr = data.getStringExtra("date");
                AppUtils.logDebug("MemoInputActivity", "memoInDateStr : " + memoInDateStr);

                // An empty label makes the later koreanDateTimeFormat parse in insertMemo or
                // updateMemo throw, so the save falls back to the current time.
                if (memoInDateStr == null) {
                    memoInDateStr = "";
                }

                inputTimeButton.setText(memoInDateStr);
            }
            break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //
        // App title bar 없애고 독자적으로 그림.
        //
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The layout must be set before initViews, since every view it uses comes from
        // findViewById.
        setContentView(R.layout.memo_input);

        //
        // 비밀번호를 사용하는데 정상적인 경로로 들어오지 않았으면 종료함.
        //
        String usePassword = AppUtils.getUsePassword(getApplicationContext());

        // finish() does not end onCreate, so the title and views below are still set up in this
        // call.
        if (usePassword.equals("Y") && (!AppUtils.usePasswordFlag)) {
            Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
            finish();
        }


        Resources resources = getResources();

        setTitleText();

        initViews();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Activity.showDialog creates each id once and caches it; onPrepareDialog refreshes the
        // picker dialogs on later opens.
        Dialog dialog = null;

        switch (id) {
        case 1001: {
            String inputTime = inputTimeButton.getText().toString();

            Calendar cal = Calendar.getInstance();

            // Only a trimmed label of 13 or more characters is parsed; shorter text leaves the
            // Calendar at the current date.
            if (inputTime != null && inputTime.trim().length() >= 13) {
                Date d = new Date();

                try {
                    d = AppUtils.koreanDateTimeFormat.parse(inputTime);
                } catch (Exception e) {
                    // If it can't be parsed, just use today's date.
                    AppUtils.logDebug("MemoInputActivity", "Exception in parsing date : " + d);
                    d = new Date();
                }

                cal.setTime(d);
            }

            // These locals shadow the fields, so dialog 1001 ignores the date fields and uses only
            // the label.
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            if ( id == 1001 )
                dialog = new DatePickerDialog(this, memoDateSetListener, year, month,
                        day);
        }
            break;
        case 1008: {
            if( id == 1008 ){
                dialog = new DatePickerDialog(this, inputDateSetListener, year, month, day);
            }
        }
            break;
        case 1007: {
            if( id == 1007 ){
                // The false argument shows the picker in 12-hour form while hour stays a 24-hour
                // value.
                dialog = new TimePickerDialog(this, inputTimeSetListener, hour, minute, false);
            }
        }
            break;
        case 1: {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("메모를 입력하세요.");
            builder.setPositiveButton("확인", new MemoInputDialogCancelListener(this));
            dialog = builder.create();
        }
            break;
        case 2: {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("메모는 150자를 초과할 수 없습니다.");
            builder.setPositiveButton("확인", new MemoInputDialogDismissListener(this));
            dialog = builder.create();
        }
        default:
            break;
        }

        return dialog;
    }

    /**
     * Cached picker dialogs 1007 and 1008 are reset to the current fields each time they open;
     * 1001 is not refreshed and keeps the date it was built with.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
        case 1007:
            ((TimePickerDialog) dialog).updateTime(hour, minute);
            break;

        case 1001:{

        }
            break;
        case 1008:{

            ((DatePickerDialog)dialog).updateDate(year, month, day);
        }
            break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
