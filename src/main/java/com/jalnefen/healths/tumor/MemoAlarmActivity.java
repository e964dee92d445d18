/*
 * Shows one symptom log entry read from the launching intent: its kind, execution time and memo,
 * plus the checked symptoms for the "항암화학요법" kind. initViews reads the extras and hides the
 * symptom checkboxes for the other known kinds. It then restores the checks from the condition
 * text through restoreSymptoms and formats exe_date into the time label. onActivityResult replaces
 * that label when a screen started with request code 1001 returns RESULT_FIRST_USER. The close
 * button's listener is given this activity.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * activity for showing the details of a symptom log entry.
 * 
 */
public class MemoAlarmActivity extends Activity {

    private String mode;

    private String memoId;

    /**
     * Holds the nine symptom checkboxes. initViews makes it visible only for the "항암화학요법" kind.
     */
    private LinearLayout symptomsLayout;
    /**
     * Shows the formatted execution time. It is overwritten by the date returned for request 1001.
     */
    private TextView inputTimeButton;

    private CheckBox symptomBox1;
    private CheckBox symptomBox2;
    private CheckBox symptomBox3;
    private CheckBox symptomBox4;
    private CheckBox symptomBox5;
    private CheckBox symptomBox6;
    private CheckBox symptomBox7;
    private CheckBox symptomBox8;
    private CheckBox symptomBox9;

    private EditText kindInput;

    /**
     * Raw "input_date" and "memostr" extras. exeDate is the one the time label is built from.
     */
    private String inputDate;
    private String exeDate;
    private String memo;

    private static final String TAG = "MemoAlarmActivity";

    private void initViews() {
        inputTimeButton = (TextView) findViewById(R.id.inputTimeButton);

        symptomsLayout = (LinearLayout) findViewById(R.id.symptoms);

        symptomBox1 = (CheckBox) findViewById(R.id.g_1);
        symptomBox2 = (CheckBox) findViewById(R.id.g_2);
        symptomBox3 = (CheckBox) findViewById(R.id.g_3);
        symptomBox4 = (CheckBox) findViewById(R.id.g_4);
        symptomBox5 = (CheckBox) findViewById(R.id.g_5);
        symptomBox6 = (CheckBox) findViewById(R.id.g_6);
        symptomBox7 = (CheckBox) findViewById(R.id.g_7);
        symptomBox8 = (CheckBox) findViewById(R.id.g_8);
        symptomBox9 = (CheckBox) findViewById(R.id.g_9);

        kindInput = (EditText) findViewById(R.id.spinner_kind);

        // get the parameter passed for date field
        Intent passedIntent = this.getIntent();
        mode = passedIntent.getStringExtra("mode");

        AppUtils.logDebug(TAG, "mode : " + mode);

        // get id and kind from the intent.
        memoId = passedIntent.getStringExtra("id");
        String kind = passedIntent.getStringExtra("kind").toString();

        AppUtils.logDebug(TAG, "kind : " + kind);

        // get date from the intent.
        exeDate = passedIntent.getStringExtra("exe_date");
        AppUtils.logDebug(TAG, "exedate : " + exeDate);

        // A kind other than the four listed leaves the symptoms layout with the visibility set in
        // the layout file.
        if (kind != null) {
                kindInput.setText(kind);

                if (kind.equals("수술")) {
                        symptomsLayout.setVisibility(View.GONE);
                } else if (kind.equals("방사선치료")) {
                        symptomsLayout.setVisibility(View.GONE);
                } else if (kind.equals("항암화학요법")) {
                        symptomsLayout.setVisibility(View.VISIBLE);
                } else if (kind.equals("기타")) {
                        symptomsLayout.setVisibility(View.GONE);
                }
        }

        // Checks are restored only for this kind, which is also the only kind that makes the
        // checkbox layout visible.
        if (kind.equals("항암화학요법")) {
                String conditionStr = passedIntent.getStringExtra("condition");
                AppUtils.logDebug(TAG, "condition : " + conditionStr);
                restoreSymptoms(conditionStr);
        }

        memo = passedIntent.getStringExtra("memostr");
        AppUtils.logDebug(TAG, "intent memoStr          ======        " + memo);
        String memoStr = memo;

        inputDate = passedIntent.getStringExtra("input_date");
        AppUtils.logDebug(TAG, "intent dateStr        ======        " + inputDate);
        String dateStr = inputDate;

        Calendar cal = Calendar.getInstance();

        Date d = new Date();

        // If exe_date cannot be parsed, d keeps the current time from new Date(), so the label
        // shows the moment the screen opened rather than the stored time.
        try {
                d = AppUtils.dateTimeFormat.parse(exeDate);
        } catch (Exception e) {
                AppUtils.logDebug(TAG, "Exception in parsing date : " + inputDate);
        }

        cal.setTime(d);

        String korDate = AppUtils.koreanDateTimeFormat.format(cal.getTime());

        AppUtils.logDebug(TAG, "inputStr : " + korDate);

        if (korDate == null) {
                inputTimeButton.setText("    년   월  일   시   분");
        } else {
                inputTimeButton.setText(korDate);
        }
        
        EditText memoInput = (EditText) findViewById(R.id.memoInput);
        // The memo text goes into the memo field exactly as stored.
        memoInput.setText(memoStr.toString());

        try {
                Date date = AppUtils.dateFormat.parse(dateStr);
                AppUtils.koreanDateFormat.format(date);
        } catch (ParseException e) {
                AppUtils.logError(TAG, "Exception in parsing date : " + inputDate);
        }

        // set bitmap in the closeButton image button.
        TitleBitmapButton closeButton = (TitleBitmapButton) findViewById(R.id.closeBtn);
        closeButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);

        // set lister for the close button
        closeButton.setOnClickListener(new MemoAlarmCloseListener(this));
    }

    /**
     * Each checkbox is checked when its label occurs anywhere in conditionStr, so the order and
     * separators of the stored text don't matter. A label that appears inside a longer word also
     * matches. Boxes are only ever set to true, never cleared.
     */
    private void restoreSymptoms(String conditionStr) {
        if (conditionStr.contains("오심")) {
                symptomBox1.setChecked(true);
        }
        if (conditionStr.contains("구토")) {
                symptomBox2.setChecked(true);
        }
        if (conditionStr.contains("변비")) {
                symptomBox3.setChecked(true);
        }
        if (conditionStr.contains("설사")) {
                symptomBox4.setChecked(true);
        }
        if (conditionStr.contains("구내염")) {
                symptomBox5.setChecked(true);
        }
        if (conditionStr.contains("열")) {
                symptomBox6.setChecked(true);
        }
        if (conditionStr.contains("통증")) {
                symptomBox7.setChecked(true);
        }
        if (conditionStr.contains("피로")) {
                symptomBox8.setChecked(true);
        }
        if (conditionStr.contains("손발저림")) {
                symptomBox9.setChecked(true);
        }
    }

    private void setTitleBarText() {
        TextView titleView = (TextView) findViewById(R.id.titleBackground);
        titleView.setText("증  상  일  지");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request 1001 is handled, and only when it comes back with RESULT_FIRST_USER. Other
        // codes leave the label as it is.
        switch (requestCode) {
                case 1001: {
                        AppUtils.logDebug(TAG, "onActivityResult() for REQ_CODE_MEMO_DATE_SETTING.");
                        if (resultCode == RESULT_FIRST_USER) {
                                AppUtils.logDebug(TAG, "resultCode : " + resultCode);

                                String memoInDateStr = intent.getStringExtra("date");
                                AppUtils.logDebug(TAG, "memoInDateStr : " + memoInDateStr);

                                // A missing "date" extra blanks the time label instead of showing
                                // the text null.
                                if (memoInDateStr == null) {
                                        memoInDateStr = "";
                                }
                                
                                inputTimeButton.setText(memoInDateStr);
                        }
                }
                        break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since window features can't be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.memo_alarmdata);
        
        // When the password setting is "Y" and AppUtils.usePasswordFlag is still false, a notice
        // is shown and the activity is closed with finish().
        if(AppUtils.getUsePassword(getApplicationContext()).equals("Y") && AppUtils.usePasswordFlag == false) {
        	Toast toast = Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT);
			toast.show();
			this.finish();
		}

        getResources();

        setTitleBarText();

        initViews();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
