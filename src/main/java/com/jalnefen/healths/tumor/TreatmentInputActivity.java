/*
 * Screen for adding, editing and deleting one schedule entry of the kind treatment (치료),
 * examination (검사) or outpatient visit (외래), stored as a row of TumorDatabase.treatmentTable
 * through TumorPlannerActivity.database. onCreate runs the password check, then loadIntentData
 * binds every view and attaches listener objects of this package. It then reads the "mode" and
 * "check" extras: for a new entry it seeds blank dates, and for an existing entry it fills the
 * form from the extras and shows only the sections that fit the entry's kind and type. The date
 * and time pickers are managed dialogs keyed by integer ids in onCreateDialog, and they share the
 * year, month, day, hour and minute fields with refreshDateLabel. saveTreatment and
 * updateTreatment read the form back, convert the displayed Korean date texts to the database date
 * format, and update the row with treatmentId if it exists or insert a new one otherwise.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;
import com.jalnefen.healths.tumor.database.TumorDatabase;

import java.util.Calendar;
import java.util.Date;

/**
 * Most fields have package access, which lets the listener objects created with this read and
 * change them. The String fields hold the values of the row being edited, and the int fields hold
 * the date and time that the pickers show and refreshDateLabel formats.
 */
public class TreatmentInputActivity extends Activity {

	private final static String TAG = "TreatmentInputActivity";

	
	/**
	 * Value of the "mode" extra. "modify" loads an existing row and shows the delete button, while
	 * null or "add" starts a blank entry. Any other value enters the modify branch but changes
	 * nothing there, so the layout keeps its defaults.
	 */
	String mode;
	/**
	 * Value of the "check" extra. "Y" hides the kind choice, fixes the kind to 치료 and forces
	 * CHECK_YN to Y, and it makes deletion only clear CHECK_YN. Every later equals call on it
	 * assumes the extra was present.
	 */
	String checkMode;
	/**
	 * Raw "input_date" extra. It is read in add mode and for loaded entries whose type is neither
	 * 방사선치료 nor 항암화학요법, but in this class it is only logged.
	 */
	String inputDate;
	/**
	 * _id of the row being edited, taken from the "id" extra in modify mode. Save, update and
	 * delete all match rows on it, and it stays null for a new entry.
	 */
	String treatmentId;
	
	/**
	 * Row containers of the form. loadIntentData shows or hides each one to match the kind and
	 * type of the loaded entry.
	 */
	LinearLayout typeLayout;
	private LinearLayout kindLayout;
	LinearLayout nameLayout;
	LinearLayout lessonLayout;
	LinearLayout doctorLayout;
	LinearLayout fastLayout;
	LinearLayout planLayout;
	LinearLayout veinLayout;

	LinearLayout putLayout;
	LinearLayout insertDateLayout;
	LinearLayout periodStartLayout;
	LinearLayout periodEndLayout;
	/**
	 * Radiation shows weekdayLayout and weekdayLayout1 but hides weekdayLayout2, while
	 * chemotherapy shows all three. The saturday and sunday flags are likewise read and saved only
	 * for chemotherapy.
	 */
	LinearLayout weekdayLayout;
	LinearLayout weekdayLayout1;
	LinearLayout weekdayLayout2;
	LinearLayout memoLayout;
	/**
	 * dateLayout0 is shown for surgery, dateLayout for other treatments and outpatient visits, and
	 * dateLayout1 for examinations. The period start and end rows replace all three for radiation
	 * and chemotherapy.
	 */
	LinearLayout dateLayout;
	LinearLayout dateLayout0;
	LinearLayout dateLayout1;
	LinearLayout dateTimeLayout;
	LinearLayout dateTimeLayout1;
	
	private EditText memoInput;
	EditText lessonInput;
	private EditText doctorInput;
	private EditText nameInput;
	/**
	 * Label of the name row, retitled per kind and type, for example "수  술   명" for surgery and "검
	 * 사  명 " for examinations.
	 */
	TextView nameText;
	
	Spinner typeSpinner;
	private RadioGroup kindGroup;	
	RadioButton treatmentRadio;
	RadioButton checkRadio;
	RadioButton outsideRadio;
	private RadioGroup fastGroup;
	RadioButton fastYesRadio;
	RadioButton fastNoRadio;
	private RadioGroup planGroup;
	RadioButton planRadio;
	RadioButton exeRadio;
	
	private RadioGroup veinGroup;	
	RadioButton veinPortRadio;
	RadioButton veinHickmanRadio;
	RadioButton veinMidlineRadio;
	Button insertDateButton; 
	Button startPeriodButton;
	Button endPeriodButton;
	
	String rowId;
	String tumorId;
	
	/**
	 * All seven boxes start checked. For a loaded entry each is then reset from its flag extra.
	 * When saving, a checked box becomes "Y" and an unchecked box becomes null.
	 */
	CheckBox mondayCheck, tuesdayCheck,wednesdayCheck,thursdayCheck,fridayCheck,saturdayCheck,sundayCheck;
	/**
	 * Source of CHECK_YN for treatments outside check mode: checked gives "Y" and unchecked gives
	 * "N".
	 */
	CheckBox enablePutCheck;
	
	TitleBitmapButton infoButton;

	private TitleBitmapButton cancelButton;
	private TitleBitmapButton saveButton;

	private TitleBitmapButton deleteButton;

	private Button pickDateButton;
	private Button pickTimeButton;
	private Button pickDateButton1;
	private Button pickTimeButton1;

	/**
	 * Date-only control used for surgery. saveTreatment reads its text and parses it with
	 * koreanDateFormat when the type is 수술.
	 */
	Button inputTimeButton;
	/**
	 * Used as the stored type by save and update when the kind is 치료. No method in this class
	 * assigns it.
	 */
	String typeName;
	/**
	 * Date-and-time text for treatments other than surgery and for outpatient visits.
	 * refreshDateLabel(0) writes it, and saving parses it with koreanDateTimeFormat.
	 */
	TextView inputTimeView;
	/**
	 * Date-and-time text for examinations. refreshDateLabel(1) writes it, and onActivityResult
	 * replaces it for request 1009.
	 */
	TextView inputTimeView1;
	TextView checkDateLabel;
	
	/**
	 * One-syllable weekday name. It comes from the "checkDay" extra in modify mode, is recomputed
	 * by save and update from the parsed schedule date, and is sent back by returnResult as
	 * "weekDay".
	 */
	String checkDay;
    /**
     * Values of the loaded row as received in the extras. save and update declare locals with most
     * of these names, so of these fields only name is written back from the form.
     */
    String name;
    String type;
    String kind; 
    String lesson;
    String doctor;
    String veinKind;
    String veinDate;
    String exeYn;
    String exeDate;
    String exeHospital;
    String planYn;
    String planDate;
    String alarmYn;
    String contents;
    String fast;
    String mondayFlag;
    String tuesdayFlag;
    String wednesdayFlag;
    String thursdayFlag;
    String fridayFlag;
    String saturdayFlag;
    String sundayFlag;
    String startDateStr;
    String endDateStr;
    String checkYn;
    		
	Calendar calendar = Calendar.getInstance();
	/**
	 * Date and time that the pickers 1010 to 1013 open at and that refreshDateLabel formats. month
	 * is zero-based as in Calendar, so a value of 0 prints as "01월".
	 */
	int year;
	int month;
	int day;
	int hour;
	int minute;
	/**
	 * Last text written by refreshDateLabel. It keeps that text even after loadIntentData replaces
	 * the visible label with the stored date string.
	 */
	private String selectedTimeText;
	
	/**
	 * Spinner position of the type, in the codes typeCodeOf uses. Save and update read weekdays
	 * and period dates only for 1 and 2, and the vein fields only for 2.
	 */
	int typeIndex;
	
	TextView inputTimeLabel;
	/**
	 * Bound to the same view id as inputTimeLabel, so both fields refer to one TextView.
	 */
	private TextView inputTimeLabelAlt;
	
	/**
	 * Listener objects that onCreateDialog builds its pickers with, each created with this.
	 * mainDateListener goes to dialog 1010 and mainTimeListener to dialog 1013.
	 */
	private DatePickerDialog.OnDateSetListener mainDateListener =  new TreatmentInputDateSetListener(this);
	private TimePickerDialog.OnTimeSetListener mainTimeListener = new TreatmentTimeSetListener(this);

	/**
	 * altDateListener goes to dialog 1012 and altTimeListener to dialog 1011. Both of those
	 * dialogs open at the shared year, month, day, hour and minute fields.
	 */
	private DatePickerDialog.OnDateSetListener altDateListener = new TreatmentDateSetListener(
			this);

	private TimePickerDialog.OnTimeSetListener altTimeListener = new TreatmentAltTimeSetListener(
			this);	

	/**
	 * inputTimeDateListener goes to dialog 1008, which opens at the date in inputTimeView, and
	 * inputTimeDateListener1 goes to dialog 1009, which opens at the date in inputTimeView1.
	 */
	private DatePickerDialog.OnDateSetListener inputTimeDateListener = new TreatmentDateTextListener(
			this);

	private DatePickerDialog.OnDateSetListener inputTimeDateListener1 = new SecondTreatmentDateTextListener(
			this);

	/**
	 * endPeriodDateListener and startPeriodDateListener go to dialogs 1107 and 1106, and
	 * insertDateListener to dialog 1102. Each opens at the date shown on its button.
	 */
	private DatePickerDialog.OnDateSetListener endPeriodDateListener = new TreatmentEndPeriodDateListener(
			this);
	private DatePickerDialog.OnDateSetListener startPeriodDateListener = new TreatmentStartPeriodDateListener(
			this);
	private DatePickerDialog.OnDateSetListener insertDateListener = new TreatmentInsertDateListener(
			this);

	/**
	 * Goes to dialog 1101, which opens at the date shown on inputTimeButton.
	 */
	private DatePickerDialog.OnDateSetListener timeButtonDateListener = new TreatmentInputDateTextListener(
			this);
	
	
	/**
	 * Formats the shared year, month, day, hour and minute fields as Korean date-time text. Index
	 * 0 writes inputTimeView and index 1 writes inputTimeView1, and the result is also copied to
	 * selectedTimeText; any other index does nothing. Month is shifted by one and every part
	 * except the year is padded, so month 2, day 5, hour 9 and minute 7 give "03월 05일 09시 07분"
	 * after the year.
	 */
	private void refreshDateLabel(int labelIndex) {
		
		if (labelIndex == 0) {		
			inputTimeView.setText("" + year + "년 " + 
							padTwoDigits(month + 1) + "월 " +
							padTwoDigits(day) + "일" + " " + 
							padTwoDigits(hour) + "시 " +
							padTwoDigits(minute) + "분"
			);	
			selectedTimeText = inputTimeView.getText().toString();
			
		} else if (labelIndex == 1) {
			inputTimeView1.setText("" + year + "년 " + 
								   padTwoDigits(month + 1) + "월 " +
								   padTwoDigits(day) + "일" + " " + 
							       padTwoDigits(hour) + "시 " +
							       padTwoDigits(minute) + "분"
			);	
			selectedTimeText = inputTimeView1.getText().toString();
			
		} 		
	}
	
	// Lets the listener classes of this package change the title
	static void updateTitle(TreatmentInputActivity activity, String title) {
		activity.setTitleText(title);
	}
	
	/**
	 * Writes the title followed by " 일정" into the titleBackground view, so "치료" shows as "치료 일정".
	 * String.valueOf turns a null title into the text "null".
	 */
	private void setTitleText(String titleStr) {
		TextView textView = (TextView) findViewById(R.id.titleBackground);
		
		StringBuilder strBuilder = new StringBuilder(String.valueOf(titleStr)).append(" 일정");
		textView.setText(strBuilder.toString());
		
	}
	
	/**
	 * Maps a type name to its spinner position: 수술 0, 방사선치료 1, 항암화학요법 2 and 기타치료 3. Any other name
	 * also gives 0, and a null name throws on the first equals.
	 */
	private static int typeCodeOf(String typeStr)
	{
		int typeCode = 0;
        if(typeStr.equals("수술")) {
        	typeCode = 0;
        } else if (typeStr.equals("방사선치료")) {
        	typeCode = 1;
        } else if (typeStr.equals("항암화학요법")) {
        	typeCode = 2;
        } else if (typeStr.equals("기타치료")) {
        	typeCode = 3;
        }

        return typeCode;
	}
	
    /**
     * Turns a Calendar.DAY_OF_WEEK value into its one-syllable Korean weekday, for example
     * Calendar.MONDAY into "월". Any value outside SUNDAY to SATURDAY gives null. The local
     * checkDay shadows the field, so calling this changes no state.
     */
    private String weekdayName(int dayNo){
    	String checkDay = null;
    	
		if (dayNo == Calendar.SUNDAY) {
			checkDay = "일";
		} else if (dayNo == Calendar.MONDAY) {
			checkDay = "월";
		} else if (dayNo == Calendar.TUESDAY) {
			checkDay = "화";
		} else if (dayNo == Calendar.WEDNESDAY) {
			checkDay = "수";
		} else if (dayNo == Calendar.THURSDAY) {
			checkDay = "목";
		} else if (dayNo == Calendar.FRIDAY) {
			checkDay = "금";
		} else if (dayNo == Calendar.SATURDAY) {
			checkDay = "토";
		}
		return checkDay;
    }	
	
	// Lets the listener classes of this package close the screen with a result
	static void finishWithDate(TreatmentInputActivity activity, String dateStr) {
		activity.returnResult(dateStr);
	}
	
	/**
	 * Adds one leading zero to any value below 10, so 7 gives "07" and 0 gives "00". Values of 10
	 * or more, such as a four-digit year, come back unchanged. Negative numbers also get the zero,
	 * so -3 gives "0-3".
	 */
	private static String padTwoDigits(int number) {
		StringBuilder strBuilder = null;
		String resultNumStr = null;

		if (number < 10) {
			strBuilder = new StringBuilder("0");
			strBuilder.append(String.valueOf(number));
			resultNumStr = strBuilder.toString();

		} else {
			strBuilder = new StringBuilder(String.valueOf(number));
			resultNumStr = strBuilder.toString();
		}

		return resultNumStr;
	}	

	/**
	 * Ends the screen with RESULT_FIRST_USER. For a non-null date text it reads the year from
	 * characters 0 to 3, the month from 5 to 6 and the day from 8 to 9, so the text must follow
	 * that layout. The month is passed as read (one-based), unlike the zero-based month field. A
	 * text that is too short or has non-digits in those places throws before setResult runs.
	 */
	private void returnResult(String dateStr) {		
		Intent resultIntent = new Intent();
		// This pair is added in every case, even when no date extras follow.
		resultIntent.putExtra("name", "value");		
		if (dateStr != null && dateStr != "") {
			int year = Integer.parseInt(dateStr.substring(0, 4));
			int month = Integer.parseInt(dateStr.substring(5, 7));
			int day = Integer.parseInt(dateStr.substring(8, 10));
			
			AppUtils.logDebug(TAG, "year : "+year);
			AppUtils.logDebug(TAG, "month : "+month);
			AppUtils.logDebug(TAG, "day : "+day);
			
			
			Bundle extras = new Bundle();

			extras.putInt("year", year);
			extras.putInt("month", month);
			extras.putInt("day", day);
			// checkDay is whatever save or update last computed, or the loaded extra, or null if
			// neither has run.
			extras.putString("weekDay", checkDay);
			AppUtils.logDebug(TAG, "checkDay : "+checkDay);		
			resultIntent.putExtras(extras);
		}

		setResult(RESULT_FIRST_USER, resultIntent);

		finish();
	}	

	// Lets the listener classes of this package refresh a date label
	static void updateDateLabel(TreatmentInputActivity activity, int labelIndex) {
		activity.refreshDateLabel(labelIndex);
	}

	/**
	 * Does the whole setup after setContentView. It binds every view, sets defaults for the
	 * weekday, put, fast and plan controls, and attaches listener objects; it then branches on
	 * mode. In modify mode it takes the row values from the extras, shows the matching sections
	 * and writes the values into the controls. For a new entry it seeds every date control from
	 * the year, month and day extras plus the current time. The save, delete, cancel and info
	 * buttons are wired last in every mode.
	 */
	private void loadIntentData() {
		Intent intent = getIntent();
	
		mode = intent.getStringExtra("mode");
	    checkMode = intent.getStringExtra("check");
		
	    AppUtils.logDebug(TAG, "checkStr : "+checkMode);
	    
	    AppUtils.logDebug(TAG, "mode : "+mode);
		
	    typeLayout = (LinearLayout) findViewById(R.id.linear_type);
		nameLayout = (LinearLayout) findViewById(R.id.linear_name);
		lessonLayout = (LinearLayout) findViewById(R.id.linear_lesson);
		doctorLayout = (LinearLayout) findViewById(R.id.linear_doctor);
		fastLayout = (LinearLayout) findViewById(R.id.linear_fast);
		veinLayout = (LinearLayout) findViewById(R.id.linear_vein);
		insertDateLayout = (LinearLayout) findViewById(R.id.linear_insertDate);		
		dateTimeLayout = (LinearLayout) findViewById(R.id.datetime);
		dateTimeLayout1 = (LinearLayout) findViewById(R.id.datetime1);
		dateLayout0 = (LinearLayout) findViewById(R.id.linear_date0);
		dateLayout = (LinearLayout) findViewById(R.id.linear_date);
		dateLayout1 = (LinearLayout) findViewById(R.id.linear_date1);
		periodStartLayout = (LinearLayout) findViewById(R.id.linear_period_start);
		periodEndLayout = (LinearLayout) findViewById(R.id.linear_period_end);
		kindLayout = (LinearLayout) findViewById(R.id.linear_kind);
		planLayout = (LinearLayout) findViewById(R.id.linear_plan);
		memoLayout = (LinearLayout) findViewById(R.id.linear_memo);
		putLayout = (LinearLayout) findViewById(R.id.linear_put);

		weekdayLayout = (LinearLayout) findViewById(R.id.linear_weakday);
		weekdayLayout1 = (LinearLayout) findViewById(R.id.linear_weakday1);
		weekdayLayout2 = (LinearLayout) findViewById(R.id.linear_weakday2);
	

	    pickDateButton = (Button) findViewById(R.id.pickDate);
		pickDateButton.setOnClickListener(new TreatmentInputDialogListener(this));	
		
		pickTimeButton = (Button) findViewById(R.id.pickTime);
		pickTimeButton.setOnClickListener(new ShowDialog1013Listener(this));	

		pickDateButton1 = (Button) findViewById(R.id.pickDate1);
		pickDateButton1.setOnClickListener(new ShowDialog1012Listener(this));	
		
		pickTimeButton1 = (Button) findViewById(R.id.pickTime1);
		pickTimeButton1.setOnClickListener(new ShowDialog1011Listener(this));	
		
		// All seven weekday boxes start checked. The modify branch resets each from its flag, so
		// for a loaded entry a missing flag leaves its box unchecked.
		mondayCheck = (CheckBox) findViewById(R.id.monday);
		mondayCheck.setChecked(true);
		mondayCheck.setOnCheckedChangeListener(new MondayCheckListener(this));	

		tuesdayCheck = (CheckBox) findViewById(R.id.tuesday);
		tuesdayCheck.setChecked(true);
		tuesdayCheck.setOnCheckedChangeListener(new TuesdayCheckListener(this));	

		wednesdayCheck = (CheckBox) findViewById(R.id.wednesday);
		wednesdayCheck.setChecked(true);
		wednesdayCheck.setOnCheckedChangeListener(new WednesdayCheckListener(this));	

		thursdayCheck = (CheckBox) findViewById(R.id.thursday);
		thursdayCheck.setChecked(true);
		thursdayCheck.setOnCheckedChangeListener(new ThursdayCheckListener(this));	

		fridayCheck = (CheckBox) findViewById(R.id.friday);
		fridayCheck.setChecked(true);
		fridayCheck.setOnCheckedChangeListener(new FridayCheckListener(this));	
		
		saturdayCheck = (CheckBox) findViewById(R.id.saturday);
		saturdayCheck.setChecked(true);
		saturdayCheck.setOnCheckedChangeListener(new SaturdayCheckListener(this));	
		
		sundayCheck = (CheckBox) findViewById(R.id.sunday);
		sundayCheck.setChecked(true);
		sundayCheck.setOnCheckedChangeListener(new SundayCheckListener(this));	

		enablePutCheck = (CheckBox) findViewById(R.id.enable_put);
		enablePutCheck.setChecked(true);
		enablePutCheck.setOnCheckedChangeListener(new EnablePutCheckListener(this));	

		typeSpinner = (Spinner) findViewById(R.id.spinner_type);
		
		inputTimeButton = (Button) findViewById(R.id.inputTimeButton0);
		inputTimeView = (TextView) findViewById(R.id.inputTimeButton);
		inputTimeView1 = (TextView) findViewById(R.id.inputTimeButton1);
		insertDateButton = (Button) findViewById(R.id.inputInsertTimeButton);
		startPeriodButton = (Button) findViewById(R.id.inputStartPeriodButton);
		endPeriodButton = (Button) findViewById(R.id.inputEndPeriodButton);
		
		inputTimeButton.setOnClickListener(new ShowDialog1101Listener(this));
		insertDateButton.setOnClickListener(new ShowDialog1102Listener(this));
		startPeriodButton.setOnClickListener(new ShowDialog1106Listener(this));
		endPeriodButton.setOnClickListener(new ShowDialog1107Listener(this));

		infoButton = (TitleBitmapButton) findViewById(R.id.infoBtn);
		infoButton.setBackgroundBitmap(R.drawable.img_button_clicked, R.drawable.img_button);
		
		cancelButton = (TitleBitmapButton) findViewById(R.id.cancelBtn);
		cancelButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);

		saveButton = (TitleBitmapButton) findViewById(R.id.saveBtn);
		saveButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);

		deleteButton = (TitleBitmapButton) findViewById(R.id.deleteBtn);
		deleteButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		
		
		nameInput = (EditText) findViewById(R.id.nameInput);
		memoInput = (EditText) findViewById(R.id.memoInput);
		lessonInput = (EditText) findViewById(R.id.lessonInput);
		doctorInput = (EditText) findViewById(R.id.doctorInput);
		nameText = (TextView) findViewById(R.id.nameText);
		inputTimeLabel = (TextView) findViewById(R.id.inputTimeText);
		inputTimeLabelAlt = (TextView) findViewById(R.id.inputTimeText);
		checkDateLabel = (TextView) findViewById(R.id.inputTimeText1);


		veinGroup = (RadioGroup) findViewById(R.id.vein_g);
		veinPortRadio = (RadioButton) findViewById(R.id.g_p);
		veinPortRadio.setOnClickListener(new VeinPortClickListener(this));	
		
		veinHickmanRadio = (RadioButton) findViewById(R.id.g_h);
		veinHickmanRadio.setOnClickListener(new VeinHickmanClickListener(this));	
				
		veinMidlineRadio = (RadioButton) findViewById(R.id.g_m);
		veinMidlineRadio.setOnClickListener(new VeinMidlineClickListener(this));
				
		fastGroup = (RadioGroup) findViewById(R.id.fast_g);
		fastYesRadio = (RadioButton) findViewById(R.id.g_y);
		// Fasting starts on yes and the plan choice on planned. Modify mode overrides both from
		// the fast, exeyn and planyn extras.
		fastYesRadio.setChecked(true);
		fastYesRadio.setOnClickListener(new FastYesClickListener(this));  
		
		fastNoRadio = (RadioButton) findViewById(R.id.g_n);
		fastNoRadio.setOnClickListener(new FastNoClickListener(this));
		
		planGroup = (RadioGroup) findViewById(R.id.plan_g);
		planRadio = (RadioButton) findViewById(R.id.g_plan);
		planRadio.setChecked(true);
		planRadio.setOnClickListener(new PlanClickListener(this));
		
		exeRadio = (RadioButton) findViewById(R.id.g_exe);
		exeRadio.setOnClickListener(new ExeClickListener(this));
		
	    // In check mode the kind row is hidden and kindGroup and its three radios are never looked
	    // up, so they stay null. Every later use of them is guarded by a checkMode test. Both
	    // branches start the kind field at 치료.
	    if (checkMode.equals("Y")) {
			kindLayout.setVisibility(View.GONE);
			kind = "치료";
		} else {
			kindLayout.setVisibility(View.VISIBLE);
			
			kindGroup = (RadioGroup) findViewById(R.id.kind_g);
			treatmentRadio = (RadioButton) findViewById(R.id.g_c);
			treatmentRadio.setChecked(true);
			kind = "치료";
			treatmentRadio.setOnClickListener(new TreatmentModeTreatmentListener(this));	
			
			checkRadio = (RadioButton) findViewById(R.id.g_t);
			checkRadio.setOnClickListener(new TreatmentModeInspectionListener(this));
		
			outsideRadio = (RadioButton) findViewById(R.id.g_o);
			outsideRadio.setOnClickListener(new TreatmentModeOutsideListener(this));

		}
		
		
		// The adapter entries come from R.array.spinner_type, and typeCodeOf values are used as
		// positions in this adapter.
		ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter
				.createFromResource(this, R.array.spinner_type,
						android.R.layout.simple_spinner_item);
		spinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		typeSpinner.setAdapter(spinnerAdapter);
		typeSpinner.setOnItemSelectedListener(new TreatmentTypeSelectedListener(this));		
		
		// Only "modify" does work inside this branch. null and "add" go to the blank-entry branch
		// further down.
		if (mode != null && !mode.equals("add")) {
			if (mode.equals("modify")) {
				deleteButton.setVisibility(View.VISIBLE);
				
				// kind is read with toString, and so are type, name, lesson, doctor, vein_kind and
				// vein_date where this path reads them. Each extra read this way must be present,
				// or a NullPointerException ends the setup.
				treatmentId = intent.getStringExtra("id");
				rowId = intent.getStringExtra("_id");
				tumorId = intent.getStringExtra("tumorId");
				
				kind = intent.getStringExtra("kind").toString();

			    // Kinds other than 치료 get an empty type, so later type comparisons see "" rather
			    // than null.
			    if (kind != null && kind.equals("치료")){				    	
			    	type = intent.getStringExtra("type").toString();
			    } else {
			    	type = "";
			    }

				if (kind != null && kind.equals("치료")) {
					
					if (checkMode.equals("Y")) {  
						;
			    	} else {
						treatmentRadio.setChecked(true);
					}
			    	// Sections shown per type: surgery shows a name and a single date row.
			    	// Radiation shows the period rows with two weekday rows and no name.
			    	// Chemotherapy shows the period, all weekday rows, the vein type and the
			    	// insertion date. 기타치료 shows a name with a date-and-time row. The info button
			    	// is shown for every type except 기타치료.
			    	setTitleText("치료");
			    	
			   
				    if (type.equals("수술")) {
				    	typeLayout.setVisibility(View.VISIBLE);
				    	nameLayout.setVisibility(View.VISIBLE);
						nameText.setText("수  술   명");
				    	lessonLayout.setVisibility(View.VISIBLE);
				    	doctorLayout.setVisibility(View.VISIBLE);
						dateLayout0.setVisibility(View.VISIBLE);
						dateLayout1.setVisibility(View.GONE);
						dateLayout.setVisibility(View.GONE);						
						periodStartLayout.setVisibility(View.GONE);
						periodEndLayout.setVisibility(View.GONE);				
						veinLayout.setVisibility(View.GONE);
						insertDateLayout.setVisibility(View.GONE);	
						fastLayout.setVisibility(View.GONE);
				    	memoLayout.setVisibility(View.VISIBLE);
				    	planLayout.setVisibility(View.VISIBLE);
						planRadio.setChecked(true);
				    	putLayout.setVisibility(View.VISIBLE);
				    	
					    weekdayLayout.setVisibility(View.GONE);
				    	
				    	
				 	    infoButton.setVisibility(View.VISIBLE);
				 	    				 	    
				    } else if (type.equals("방사선치료")) {
				    	typeLayout.setVisibility(View.VISIBLE);
				    	nameLayout.setVisibility(View.GONE);
						inputTimeLabel.setText("일시");
				    	lessonLayout.setVisibility(View.VISIBLE);
				    	doctorLayout.setVisibility(View.VISIBLE);
						dateLayout.setVisibility(View.GONE);
						dateLayout0.setVisibility(View.GONE);
						dateLayout1.setVisibility(View.GONE);
						periodStartLayout.setVisibility(View.VISIBLE);
						periodEndLayout.setVisibility(View.VISIBLE);
					    weekdayLayout.setVisibility(View.VISIBLE);
					    weekdayLayout1.setVisibility(View.VISIBLE);
					    weekdayLayout2.setVisibility(View.GONE);
						veinLayout.setVisibility(View.GONE);
						insertDateLayout.setVisibility(View.GONE);	
						fastLayout.setVisibility(View.GONE);
				    	memoLayout.setVisibility(View.VISIBLE);				    	
				    	planLayout.setVisibility(View.VISIBLE);
				    	putLayout.setVisibility(View.VISIBLE); 
				 	    infoButton.setVisibility(View.VISIBLE);               
						
				    } else if (type.equals("항암화학요법")) {
				    	typeLayout.setVisibility(View.VISIBLE);
				    	nameLayout.setVisibility(View.VISIBLE);
						nameText.setText("항암치료명");
				    	lessonLayout.setVisibility(View.VISIBLE);
				    	doctorLayout.setVisibility(View.VISIBLE);
						dateLayout.setVisibility(View.GONE);
						dateLayout0.setVisibility(View.GONE);
						dateLayout1.setVisibility(View.GONE);
						periodStartLayout.setVisibility(View.VISIBLE);
						periodEndLayout.setVisibility(View.VISIBLE);
					    weekdayLayout.setVisibility(View.VISIBLE);
					    weekdayLayout1.setVisibility(View.VISIBLE);
					    weekdayLayout2.setVisibility(View.VISIBLE);
						veinLayout.setVisibility(View.VISIBLE);
						insertDateLayout.setVisibility(View.VISIBLE);	
						fastLayout.setVisibility(View.GONE);
				    	memoLayout.setVisibility(View.VISIBLE);
				    	planLayout.setVisibility(View.VISIBLE);
				    	putLayout.setVisibility(View.VISIBLE);
				 	    infoButton.setVisibility(View.VISIBLE);  
				    	
				    } else if (type.equals("기타치료")) {
				    	typeLayout.setVisibility(View.VISIBLE);
						nameText.setText("치  료  명");
						inputTimeLabel.setText("일시");												
				    	nameLayout.setVisibility(View.VISIBLE);
				    	lessonLayout.setVisibility(View.VISIBLE);
				    	doctorLayout.setVisibility(View.VISIBLE);
						dateLayout.setVisibility(View.VISIBLE);
						dateLayout1.setVisibility(View.GONE);
						dateLayout0.setVisibility(View.GONE);
						periodStartLayout.setVisibility(View.GONE);
						periodEndLayout.setVisibility(View.GONE);
					    weekdayLayout.setVisibility(View.GONE);
						veinLayout.setVisibility(View.GONE);
						insertDateLayout.setVisibility(View.GONE);	
						fastLayout.setVisibility(View.GONE);
				    	memoLayout.setVisibility(View.VISIBLE);
				    	planLayout.setVisibility(View.VISIBLE);
				    	putLayout.setVisibility(View.VISIBLE);

				    	
				 	    infoButton.setVisibility(View.GONE);
				    }				
				} else if (kind != null && kind.equals("검사")) {

					if (checkMode.equals("Y")) {
						;
			    	} else {
						checkRadio.setChecked(true);
					}
			    	setTitleText("검사");
			    	
			    	typeLayout.setVisibility(View.GONE);
				    nameText.setText("검  사  명 ");
					checkDateLabel.setText("검 사 일");						 
				    nameLayout.setVisibility(View.VISIBLE);
					lessonLayout.setVisibility(View.GONE);
					doctorLayout.setVisibility(View.GONE);
				    dateLayout1.setVisibility(View.VISIBLE);
				    dateLayout0.setVisibility(View.GONE);
				    dateLayout.setVisibility(View.GONE);
				    dateTimeLayout.setVisibility(View.GONE);
				    dateTimeLayout1.setVisibility(View.VISIBLE);
					periodStartLayout.setVisibility(View.GONE);
					periodEndLayout.setVisibility(View.GONE); 
			        veinLayout.setVisibility(View.GONE);
				    insertDateLayout.setVisibility(View.GONE);	
					fastLayout.setVisibility(View.VISIBLE);
				    memoLayout.setVisibility(View.VISIBLE);
					planRadio.setChecked(true);
				    planLayout.setVisibility(View.VISIBLE);
				    putLayout.setVisibility(View.GONE);
				    weekdayLayout.setVisibility(View.GONE);
				    infoButton.setVisibility(View.GONE);
				    				    
				} else if (kind != null && kind.equals("외래")) {
					if (checkMode.equals("Y")) {
						;
			    	} else {
						outsideRadio.setChecked(true);
					}
			    	setTitleText("외래");
			    	
			    	typeLayout.setVisibility(View.GONE);
			    	inputTimeLabel.setText("일시");						
			    	nameLayout.setVisibility(View.GONE);
				    lessonLayout.setVisibility(View.VISIBLE);
				    doctorLayout.setVisibility(View.VISIBLE); 
				    dateLayout.setVisibility(View.VISIBLE);		
				    dateLayout0.setVisibility(View.GONE);		
					dateLayout1.setVisibility(View.GONE);
					dateTimeLayout1.setVisibility(View.GONE);
					dateTimeLayout.setVisibility(View.VISIBLE);					
					periodStartLayout.setVisibility(View.GONE);
					periodEndLayout.setVisibility(View.GONE); 
			        veinLayout.setVisibility(View.GONE);
				    insertDateLayout.setVisibility(View.GONE);	
					fastLayout.setVisibility(View.GONE);
				    memoLayout.setVisibility(View.VISIBLE);
					planRadio.setChecked(true);
				    planLayout.setVisibility(View.VISIBLE);
				    putLayout.setVisibility(View.GONE);
				    weekdayLayout.setVisibility(View.GONE);
				    infoButton.setVisibility(View.GONE);

				}
			    
				// Sets the kind radios to the loaded kind and explicitly unchecks the other two.
				// This is skipped in check mode, where the radios were never bound.
				if (checkMode.equals("Y")) {
				} else {
					if (kind != null && kind.equals("치료")) {
						treatmentRadio.setChecked(true);
						checkRadio.setChecked(false);
						outsideRadio.setChecked(false);
						
					} else if (kind != null && kind.equals("검사")) {
						treatmentRadio.setChecked(false);
						checkRadio.setChecked(true);
						outsideRadio.setChecked(false);
						
					} else if (kind != null && kind.equals("외래")) {
						treatmentRadio.setChecked(false);
						checkRadio.setChecked(false);
						outsideRadio.setChecked(true);
					}
					
				}				
				
				// Reads only the extras that belong to the kind and type: name for examinations
				// and for treatments other than radiation, lesson and doctor for every kind except
				// examinations, and the vein kind and date only for chemotherapy. Fields left
				// unread stay null and are skipped when the controls are filled below.
				if (kind != null){
					if ((kind != null && kind.equals("검사")) || (kind != null && kind.equals("치료") && !type.equals("방사선치료")) ) {
					
						name = intent.getStringExtra("name").toString();
					} 
					
					if (!kind.equals("검사")) {  
						lesson = intent.getStringExtra("lesson").toString();
					}	
					
					if (!kind.equals("검사")) {  
						doctor = intent.getStringExtra("doctor").toString();
					}
					
					if ((kind != null && kind.equals("치료")) && (type.equals("항암화학요법")) ) {
						veinKind = intent.getStringExtra("vein_kind").toString();
						veinDate = intent.getStringExtra("vein_date").toString();
					}
				}
				
				// These extras are read for every kind. exeyn must be present because equals is
				// called on it further down, and planyn must be present too whenever exeyn is not
				// "Y".
				exeYn = intent.getStringExtra("exeyn");
				exeDate = intent.getStringExtra("exedate");
				planYn = intent.getStringExtra("planyn");
				planDate = intent.getStringExtra("plandate");
				exeHospital = intent.getStringExtra("exehospital");
				alarmYn = intent.getStringExtra("alarmyn");
				checkDay = intent.getStringExtra("checkDay");		
				contents = intent.getStringExtra("contents");

				if (kind != null && kind.equals("검사")) {
					fast = intent.getStringExtra("fast");
				}

				// Weekday flags and the period dates are read only for radiation and chemotherapy,
				// and the weekend flags only for chemotherapy.
				if ((kind != null && kind.equals("치료")) && 
								(type.equals("방사선치료") || type.equals("항암화학요법")) ) {
				    mondayFlag = intent.getStringExtra("monday");
					tuesdayFlag = intent.getStringExtra("tuesday");
					wednesdayFlag = intent.getStringExtra("wednesday");
					thursdayFlag = intent.getStringExtra("thursday");
					fridayFlag = intent.getStringExtra("friday");

					if (type.equals("항암화학요법"))	{
						saturdayFlag = intent.getStringExtra("saturday");
						sundayFlag = intent.getStringExtra("sunday");
					}
				}

				
				
				if ((kind != null && kind.equals("치료")) && 
							   (type.equals("방사선치료") || type.equals("항암화학요법")) ) {
					startDateStr = intent.getStringExtra("startdateStr");
					endDateStr = intent.getStringExtra("enddateStr");
				}
				
				if (kind != null && kind.equals("치료")) {
					checkYn = intent.getStringExtra("checkyn");
				}
				
				AppUtils.logDebug(TAG, "curId : "+treatmentId);
				AppUtils.logDebug(TAG, "tumorId --?> "+tumorId);
				AppUtils.logDebug(TAG, "name--?> "+name);
				AppUtils.logDebug(TAG, "type--?> "+type);
				AppUtils.logDebug(TAG, "kind--?> "+kind); 
				AppUtils.logDebug(TAG, "lesson--?> "+lesson);
				AppUtils.logDebug(TAG, "dosctor--?> "+doctor);
				AppUtils.logDebug(TAG, "vein_kind--?> "+veinKind);
				AppUtils.logDebug(TAG, "vein_date--?> "+veinDate);
				AppUtils.logDebug(TAG, "exeyn--?> "+exeYn);
				AppUtils.logDebug(TAG, "exedate--?> "+exeDate);
				AppUtils.logDebug(TAG, "planYn--?> "+planYn);		
				AppUtils.logDebug(TAG, "plandate--?> "+planDate);	
				AppUtils.logDebug(TAG, "exehospital--?> "+exeHospital);	
				AppUtils.logDebug(TAG, "alarmyn --?> "+alarmYn);			
				AppUtils.logDebug(TAG, "contents--?> "+contents);		
				AppUtils.logDebug(TAG, "fast--?> "+fast);
				AppUtils.logDebug(TAG, "monday--?> "+mondayFlag);			
				AppUtils.logDebug(TAG, "tuesday--?> "+tuesdayFlag);			
				AppUtils.logDebug(TAG, "wednesday--?> "+wednesdayFlag);			
				AppUtils.logDebug(TAG, "thursday --?> "+thursdayFlag);			
				AppUtils.logDebug(TAG, "friday--?> "+fridayFlag);			
				AppUtils.logDebug(TAG, "startdate--?> "+startDateStr);			
				AppUtils.logDebug(TAG, "enddate--?> "+endDateStr);			
				AppUtils.logDebug(TAG, "checkyn --?> "+checkYn);			

				
				// Examinations and outpatient visits have an empty type, so they also read
				// input_date here.
				if (type != null && 
						(!type.equals("방사선치료") && !type.equals("항암화학요법")) ) {				
				
				inputDate = intent.getStringExtra("input_date");
				AppUtils.logDebug(TAG, "intent dateStr        ======        " + inputDate);
				}

				if (name != null && !name.equals("")) {
					nameInput.setText(name);
				}	
				
				// Converts the stored type into the spinner position. The empty type of
				// examinations and outpatient visits leaves the spinner where it was.
				if (type != null && !type.equals("")) {
					typeSpinner.setSelection(typeCodeOf(type));
				}

				if (lesson != null && !lesson.equals("")) {
					lessonInput.setText(lesson);
				}

				if (doctor != null && !doctor.equals("")) {
					doctorInput.setText(doctor);
				}

				// Any stored value other than "예" selects the no radio.
				if (fast != null && !fast.equals("")) {
					if (fast.equals("예")) {
						fastYesRadio.setChecked(true);
						fastNoRadio.setChecked(false);
					} else {
						fastYesRadio.setChecked(false);
						fastNoRadio.setChecked(true);
					}
				}


				// An executed entry selects the exe radio, and otherwise a planned one selects
				// plan. When neither flag is "Y", the planned default set earlier stays.
				if (exeYn.equals("Y")) {
					exeRadio.setChecked(true);
					planRadio.setChecked(false);
				} else if (planYn.equals("Y")) {
					exeRadio.setChecked(false);
					planRadio.setChecked(true);
				}
				
				
				// A vein name that matches none of the three leaves the radios as they were.
				if (veinKind != null && !veinKind.equals("")) {	
					if (veinKind.equals("포트")) {				
						veinPortRadio.setChecked(true);
						veinHickmanRadio.setChecked(false);				
						veinMidlineRadio.setChecked(false);
					} else if (veinKind.equals("히크만")) {
						veinPortRadio.setChecked(false);
						veinHickmanRadio.setChecked(true);				
						veinMidlineRadio.setChecked(false);						
					} else if (veinKind.equals("말초중심정맥관")) {
						veinPortRadio.setChecked(false);
						veinHickmanRadio.setChecked(false);				
						veinMidlineRadio.setChecked(true);							
					}
				}

				if (contents != null && !contents.equals("")) {
					memoInput.setText(contents);  
				}			

				// Each box follows its flag exactly, so null or anything other than "Y" unchecks
				// it. For kinds without weekday flags, all seven boxes end up unchecked.
				if (mondayFlag != null && mondayFlag.equals("Y")) {  
					mondayCheck.setChecked(true);
				} else {
					mondayCheck.setChecked(false);
				}
				if (tuesdayFlag != null && tuesdayFlag.equals("Y")) {  
					tuesdayCheck.setChecked(true);
				} else {
					tuesdayCheck.setChecked(false);
				}
				if (wednesdayFlag != null && wednesdayFlag.equals("Y")) {  
					wednesdayCheck.setChecked(true);
				} else {
					wednesdayCheck.setChecked(false);
				}
				if (thursdayFlag != null && thursdayFlag.equals("Y")) {  
					thursdayCheck.setChecked(true);
				} else {
					thursdayCheck.setChecked(false);
				}
				if (fridayFlag != null && fridayFlag.equals("Y")) {  
					fridayCheck.setChecked(true);
				} else {
					fridayCheck.setChecked(false);
				}
				if (fridayFlag != null && fridayFlag.equals("Y")) {  
					fridayCheck.setChecked(true);
				} else {
					fridayCheck.setChecked(false);
				}
				if (saturdayFlag != null && saturdayFlag.equals("Y")) {  
					saturdayCheck.setChecked(true);
				} else {
					saturdayCheck.setChecked(false);
				}
				if (sundayFlag != null && sundayFlag.equals("Y")) {  
					sundayCheck.setChecked(true);
				} else {
					sundayCheck.setChecked(false);
				}				

				// A null checkyn, as for every kind other than 치료, leaves the put box at its
				// default checked state.
				if (checkYn != null) {
					if (checkYn.equals("Y")) {
						enablePutCheck.setChecked(true);
					} else {
						enablePutCheck.setChecked(false);
					}
				}
				
				// calendar2 and dateStr2 start at the current time, and they keep it if the
				// schedule date below fails to parse.
				Calendar calendar2 = Calendar.getInstance();
				Date dateStr2 = new Date();


				// Stored dates are parsed with dateTimeFormat and shown with koreanDateFormat. If
				// parsing throws, the Date keeps the value it was created with (the current time),
				// so an unparsable stored date shows as today.
				if (veinDate != null && !veinDate.equals("")) {
					Calendar calendar3 = Calendar.getInstance();
					Date dateStr3 = new Date();					
					
					try {
						dateStr3 = AppUtils.dateTimeFormat.parse(veinDate);
					} catch (Exception e) {
						AppUtils.logDebug(TAG, "Exception in parsing date 1 : "+veinDate);
						
					}
					
					calendar3.setTime(dateStr3);

					String dateStr = AppUtils.koreanDateFormat.format(calendar3.getTime());

					if (dateStr == null) {
						insertDateButton.setText("    년   월  일");
					} else {
						insertDateButton.setText(dateStr);
					}
					
			    }
				
				
				if (startDateStr != null && !startDateStr.equals("")) {
					Calendar calendarTemp1 = Calendar.getInstance();
					Date dateStrTemp1 = new Date();					
					
					try {
						dateStrTemp1 = AppUtils.dateTimeFormat.parse(startDateStr);
					} catch (Exception e) {
						AppUtils.logDebug(TAG, "Exception in parsing date 1 : "+startDateStr);
						
					}
					
					calendarTemp1.setTime(dateStrTemp1);

					String dateStr = AppUtils.koreanDateFormat.format(calendarTemp1.getTime());

					if (dateStr == null) {
						startPeriodButton.setText("    년   월  일");  
					} else {
						startPeriodButton.setText(dateStr);
					}
					
			    }			
				
				// Only a null check guards this, so an empty end date reaches the parse, fails and
				// shows today.
				if (endDateStr != null) {
					Calendar calendarTemp2 = Calendar.getInstance();
					Date dateStrTemp2 = new Date();					
					
					try {
						dateStrTemp2 = AppUtils.dateTimeFormat.parse(endDateStr);
					} catch (Exception e) {
						AppUtils.logDebug(TAG, "Exception in parsing date 2 : "+endDateStr);
						
					}
					
					calendarTemp2.setTime(dateStrTemp2);

					String dateStr = AppUtils.koreanDateFormat.format(calendarTemp2.getTime());

					if (dateStr == null) {
						endPeriodButton.setText("    년   월  일");
					} else {
						endPeriodButton.setText(dateStr);
					}
					
			    }			

				// The schedule date is exedate for an executed entry and plandate otherwise.
				// Surgery shows it as a date only, and every other kind shows it with the time.
				// Its parts also seed the shared fields, so pickers 1010 to 1013 open at the
				// stored date and time.
				String timeDateStr = null;
				
				if (exeYn != null && exeYn.equals("Y")) {
					try {
						dateStr2 = AppUtils.dateTimeFormat.parse(exeDate);
					} catch (Exception e) {
						AppUtils.logDebug(TAG, "Exception in parsing date 3 : "+exeDate);
						
					}
					calendar2.setTime(dateStr2);	
					
					if (type.equals("수술")) {
						timeDateStr = AppUtils.koreanDateFormat.format(calendar2.getTime());
					} else {
						timeDateStr = AppUtils.koreanDateTimeFormat.format(calendar2.getTime());
					}
					
					year = calendar2.get(Calendar.YEAR);
					month = calendar2.get(Calendar.MONTH);
					day = calendar2.get(Calendar.DAY_OF_MONTH);
					hour = calendar2.get(Calendar.HOUR_OF_DAY);
					minute = calendar2.get(Calendar.MINUTE);		
					
					// Examinations keep their date in inputTimeView1, so they refresh index 1.
					// Every other kind refreshes inputTimeView.
					if (kind.equals("검사")) {
						refreshDateLabel(1);
					} else {
						refreshDateLabel(0);
					}										
				} else {		
					try {
						dateStr2 = AppUtils.dateTimeFormat.parse(planDate);
					} catch (Exception e) {
						AppUtils.logDebug(TAG, "Exception in parsing date 4 : "+exeDate);
						
					}
					calendar2.setTime(dateStr2);	
					
					if (type.equals("수술")) {		
						timeDateStr = AppUtils.koreanDateFormat.format(calendar2.getTime());
					} else {
						timeDateStr = AppUtils.koreanDateTimeFormat.format(calendar2.getTime());
					}
					
					year = calendar2.get(Calendar.YEAR);
					month = calendar2.get(Calendar.MONTH);
					day = calendar2.get(Calendar.DAY_OF_MONTH);
					hour = calendar2.get(Calendar.HOUR_OF_DAY);
					minute = calendar2.get(Calendar.MINUTE);
					
					if (kind.equals("검사")) {
						refreshDateLabel(1);
					} else {
						refreshDateLabel(0);
					}										

				}

				AppUtils.logDebug(TAG, "inputStr : "+timeDateStr);
				
				// This runs after refreshDateLabel, so both date-time views and the date button
				// end up showing timeDateStr in the format chosen above. selectedTimeText keeps
				// the format refreshDateLabel produced.
				if (timeDateStr == null) {
					inputTimeView.setText("  년   월  일   시   분");
					inputTimeView1.setText("  년   월  일   시   분");
					inputTimeButton.setText("    년   월  일");  
				} else {
					inputTimeView.setText(timeDateStr);
					inputTimeView1.setText(timeDateStr);
					inputTimeButton.setText(timeDateStr);
				}
			}						


		} else {
			// A new entry. The year, month and day extras are one-based, and a missing extra reads
			// as 0 and prints as "00".
			deleteButton.setVisibility(View.GONE);
		
			int addYear = intent.getIntExtra("year", 0);
			int addMonth = intent.getIntExtra("month", 0);
			int addDay = intent.getIntExtra("day", 0);
			
			AppUtils.logDebug(TAG, "year : "+addYear);
			AppUtils.logDebug(TAG, "month : "+addMonth);
			AppUtils.logDebug(TAG, "day : "+addDay);
			
			inputDate = intent.getStringExtra("input_date");
			AppUtils.logDebug(TAG, "intent dateStr        ======        " + inputDate);
			
			Date date = new Date();
			// dTime is the current time in koreanTimeFormat. Hour is taken from its characters 0
			// to 1 and minute from 4 to 5 further down, so that format must place them there.
			String dTime = AppUtils.koreanTimeFormat.format(date);
			AppUtils.logDebug(TAG, "dTime        ======        " + dTime);
			
		    
			// Every date control gets the same text built from the extras. For example, month 3
			// and day 5 give "03월 05일 " after the year, with a trailing space. The two date-time
			// views also append dTime.
			startPeriodButton.setText(
							new StringBuilder(padTwoDigits(addYear))
									.append("년 ").append(padTwoDigits(addMonth))
									.append("월 ").append(padTwoDigits(addDay))
									.append("일 ").toString());
		
			endPeriodButton.setText(
					new StringBuilder(padTwoDigits(addYear))
					.append("년 ").append(padTwoDigits(addMonth))
					.append("월 ").append(padTwoDigits(addDay))
					.append("일 ").toString());

			inputTimeView.setText(
					new StringBuilder(padTwoDigits(addYear))
					.append("년 ").append(padTwoDigits(addMonth))
					.append("월 ").append(padTwoDigits(addDay))
					.append("일 ").append(dTime).toString());	

			inputTimeView1.setText(
					new StringBuilder(padTwoDigits(addYear))
					.append("년 ").append(padTwoDigits(addMonth))
					.append("월 ").append(padTwoDigits(addDay))
					.append("일 ").append(dTime).toString());						
			
			inputTimeButton.setText(
					new StringBuilder(padTwoDigits(addYear))
					.append("년 ").append(padTwoDigits(addMonth))
					.append("월 ").append(padTwoDigits(addDay))
					.append("일 ").toString());			
			
			insertDateButton.setText(
					new StringBuilder(padTwoDigits(addYear))
					.append("년 ").append(padTwoDigits(addMonth))
					.append("월 ").append(padTwoDigits(addDay))
					.append("일 ").toString());			
			
			// Converted to the zero-based month the pickers use: month extra 3 becomes field value
			// 2, which refreshDateLabel prints as "03월" again.
			year = addYear;
			month = addMonth-1;
			day = addDay;
			hour = Integer.parseInt(dTime.substring(0, 2));
			minute = Integer.parseInt(dTime.substring(4, 6));
			
			// Both branches of the check-mode test set kind to 치료, so a new entry always refreshes
			// inputTimeView here.
			if (kind.equals("검사")) {
				refreshDateLabel(1);
			} else {
				refreshDateLabel(0);
			}	
			
			// Prefills the lesson only if the type field already holds 방사선치료 at this point.
			if (type != null && type.equals("방사선치료")) {
				lessonInput.setText("방사선종양학과");
			}
							
		}
		
		// Wired after both branches, so the buttons act on a form that is already filled.
		saveButton.setOnClickListener(new TreatmentSaveListener(this));
		deleteButton.setOnClickListener(new ShowDialog1109Listener(this));
		cancelButton.setOnClickListener(new FinishActivityListener(this));
		infoButton.setOnClickListener(new TreatmentCautionOpenListener(this));
		
		
	}
	
	/**
	 * Stores the form as a planned entry: PLAN_YN Y, the chosen date as PLAN_DATE, EXE_YN N,
	 * ALARM_YN N and an empty EXE_DATE. It returns "false" when the memo is too long, null when a
	 * required date is missing or still the blank text (after showing dialog 1), an empty string
	 * for radiation and chemotherapy, and otherwise the date in dateTimeFormat. It updates the row
	 * with treatmentId if one exists, and otherwise inserts a row under AppUtils.selectedTumorId.
	 */
	final String saveTreatment()
	{
		// These locals shadow the fields with the same names, so values loaded by loadIntentData
		// are not reused. Only name and checkDay below write fields.
		String inputDateStr = null;
		String startDateStr = null;
		String fast = null;
		String checkYn = null;
		String mondayFlag = null;
		String tuesdayFlag = null;
		String wednesdayFlag = null;
		String thursdayFlag = null;
		String fridayFlag = null;
		String saturdayFlag = null;
		String sundayFlag = null;
		String lesson = null;
		String doctor = null;
		String kind = null; 
		String type = null;
		String veinKind = null;
		String veinDate = null;
		String endDateStr = null;
		String contents = null;
		String orderDate = null;
		
		// In check mode the kind is always 치료 and CHECK_YN always Y. Otherwise the kind comes from
		// the radio group.
		if (checkMode.equals("Y")) {
			checkYn = "Y";
			kind = "치료";
		} else {
			kind = getTreatmentKind();
		}
		
		if (kind.equals("치료")) {
			type = typeName;
		} else {
			type = "";
		}
		
		
		// For radiation and for kinds without a name row, the name field keeps its earlier value,
		// which is null for a new entry.
		if (kind.equals("검사") || (kind.equals("치료") && !type.equals("방사선치료") )) {			
			name = nameInput.getText().toString();
		}
		
		// Surgery takes its date-only text from inputTimeButton, and other types take the
		// date-time text of inputTimeView. Examinations and outpatient visits are then pointed at
		// their own views. Radiation and chemotherapy leave inputDateStr null because they are
		// dated by their period.
		if (!type.equals("방사선치료") && !type.equals("항암화학요법"))	{			
			if (type.equals("수술")) {
				inputDateStr = inputTimeButton.getText().toString();
			} else {
				inputDateStr = inputTimeView.getText().toString();
			}
		}
		
		if (kind.equals("검사")) {
			inputDateStr = inputTimeView1.getText().toString();
		} else if (kind.equals("외래")) {
			inputDateStr = inputTimeView.getText().toString();
		}
		
		contents = memoInput.getText().toString();
		
		// For examinations and outpatient visits outside check mode, checkYn stays null and is
		// stored as the text null.
		if (kind.equals("치료") && !checkMode.equals("Y")) {
		 if (enablePutCheck.isChecked()) {
			 checkYn = "Y"; }
		 else {
			 checkYn = "N";
		 }
		} else if (checkMode.equals("Y")) {
			checkYn = "Y";
		}
		
		
		if (kind.equals("치료") && !checkMode.equals("Y")) {
			if (enablePutCheck.isChecked()) {
				checkYn = "Y"; }
			else {
				checkYn = "N";
			}
		}
		
		if (!kind.equals("검사")) {  
			lesson = lessonInput.getText().toString();
		} else {
			;
		}
		
		if (!kind.equals("검사")) {  
			doctor = doctorInput.getText().toString();
		}
		
		if (kind.equals("검사")) {  
			fast = getFastState();
		}
		
		// Weekday flags and the period are read only for type positions 1 and 2. An unchecked box
		// gives null, which the SQL below writes as 'null', because StringBuilder.append renders a
		// null String as "null". Weekend flags are kept only for position 2.
		if (kind.equals("치료") && (typeIndex != 0) && (typeIndex == 1 || typeIndex == 2)) {
			
			if (mondayCheck.isChecked()) {				
				mondayFlag = "Y"; } 
			else {
				mondayFlag = null; 
			}
			
			if (tuesdayCheck.isChecked()) {
				tuesdayFlag = "Y"; } 
			else {
				tuesdayFlag = null; 
			}
			
			if (wednesdayCheck.isChecked()) {
				wednesdayFlag = "Y"; }
			else {
				wednesdayFlag = null; 
			}
			
			if (thursdayCheck.isChecked()) {
				thursdayFlag = "Y";  } 
			else {
				thursdayFlag = null; 
			}
			
			if (fridayCheck.isChecked()) {
				fridayFlag = "Y"; } 
			else {
				fridayFlag = null;
			}

			if (typeIndex == 2) {  
				if (saturdayCheck.isChecked()) {
					saturdayFlag = "Y"; } 
				else {
					saturdayFlag = null;
				}
				
				if (sundayCheck.isChecked()) {
					sundayFlag = "Y"; } 
				else {
					sundayFlag = null;
				}
			} else {
				saturdayFlag = null;
				sundayFlag = null;
			}	

			
	    	// The period buttons show koreanDateFormat text, which is parsed and rewritten in
	    	// dateTimeFormat for the DATETIME calls. Text that does not parse is stored as the
	    	// current time.
	    	String dateStrTemp1 = startPeriodButton.getText().toString();
			Calendar calendar4 = Calendar.getInstance();
			Date dateStr4 = new Date();
			try {
				dateStr4 = AppUtils.koreanDateFormat.parse(dateStrTemp1);
			} catch (Exception e) {
				AppUtils.logDebug(TAG, "Exception in parsing date 5: " + dateStrTemp1);
			}
			
			calendar4.setTime(dateStr4);
			startDateStr = AppUtils.dateTimeFormat.format(calendar4.getTime());
			
	    	String dateStrTemp2 = endPeriodButton.getText().toString();
			Calendar calendar5 = Calendar.getInstance();
			Date dateStr5 = new Date();
			try {
				dateStr5 = AppUtils.koreanDateFormat.parse(dateStrTemp2);
			} catch (Exception e) {
				AppUtils.logDebug(TAG, "Exception in parsing date 6: " + dateStrTemp2);
			}
			
			calendar5.setTime(dateStr5);
			endDateStr = AppUtils.dateTimeFormat.format(calendar5.getTime());
			
			// Vein type and insertion date are stored only for chemotherapy, and are null
			// otherwise.
			if (typeIndex == 2) {  	
				veinKind = getVeinType();  
				
		    	String dateStrTemp3 = insertDateButton.getText().toString();
				Calendar calendar6 = Calendar.getInstance();
				Date dateStr6 = new Date();
				try {
					dateStr6 = AppUtils.koreanDateFormat.parse(dateStrTemp3);
				} catch (Exception e) {
					AppUtils.logDebug(TAG, "Exception in parsing date : " + dateStrTemp3);
					
				}
				
				calendar6.setTime(dateStr6);
				veinDate = AppUtils.dateTimeFormat.format(calendar6.getTime());				
			}
		}
		
		String returnStr = null;

		StringBuilder strBuilder2 = null;
		
		// The memo is checked before the date, so an over-long memo returns "false" without
		// showing the missing-date dialog.
		if (validateMemo()) {
						
			// Types dated by a single date need a real date here. A null value or one of these
			// blank texts shows dialog 1 and returns null without writing anything.
			if (!type.equals("방사선치료") && !type.equals("항암화학요법")
					&& ( inputDateStr == null || inputDateStr.equals("  년   월  일   시   분") || inputDateStr.equals("    년   월  일 "))) {
				showDialog(1);
				returnStr = null;
			} else {
			
				Calendar calendar2 = Calendar.getInstance();
				Date dateStr2 = new Date();
						
				// Surgery text is date-only and is parsed with koreanDateFormat, and everything
				// else with koreanDateTimeFormat. If parsing throws, calendar2 keeps the current
				// time.
				try {
					if (type.equals("수술")) {
						dateStr2 = AppUtils.koreanDateFormat.parse(inputDateStr);
					} else {
						dateStr2 = AppUtils.koreanDateTimeFormat.parse(inputDateStr);
					}
				} catch (Exception e) {
					AppUtils.logDebug(TAG, "Exception in parsing date 7 : "+inputDateStr);
				}			
				
				calendar2.setTime(dateStr2);
				// ORDER_DATE is the schedule date for dated kinds. For radiation and chemotherapy
				// it is the period start, and returnStr is empty.
				if (!type.equals("방사선치료") && !type.equals("항암화학요법")) {         
					returnStr = AppUtils.dateTimeFormat.format(calendar2.getTime());	
					orderDate = returnStr;
				} else {
					returnStr = "";
					if (startDateStr != null) {
						orderDate = startDateStr;
					}
				}
		
				// For radiation and chemotherapy, inputDateStr is null, so this weekday comes from
				// whatever time calendar2 holds after the parse attempt.
				checkDay = weekdayName(calendar2.get(Calendar.DAY_OF_WEEK));
									
				// For a new entry treatmentId is null, and concatenation renders it as 'null'. So
				// a row is found only if one has that text as _id; otherwise the insert below
				// runs.
				String queryCur = "select _id from " + TumorDatabase.treatmentTable
						+ " where _id = '" + escapeSql(treatmentId)
						+ "'";
				
				Cursor c_cur = null;

				// When the shared database is null nothing is written, but the date string is
				// still returned.
				if (TumorPlannerActivity.database != null) {
					c_cur = TumorPlannerActivity.database.executeQuery(queryCur);
					String sqlQuery  = null;
					
					if (c_cur.moveToNext()) {
						// Name, lesson, doctor, contents and the id go through escapeSql. Type,
						// kind, the flags and the formatted dates are appended as they are, and
						// EXE_HOSPITAL is a fixed literal.
						strBuilder2 = new StringBuilder("update ")
							.append(TumorDatabase.treatmentTable).append(" set ")
							.append(" NAME = '").append(escapeSql(name)).append("', ")
							.append(" TYPE = '").append(type).append("', ")
							.append(" KIND = '").append(kind).append("', ")	
							.append(" LESSON = '").append(escapeSql(lesson)).append("', ")			
							.append(" DOCTOR = '").append(escapeSql(doctor)).append("', ")	
							.append(" VEIN_KIND = '").append(veinKind).append("', ")	
							.append(" VEIN_DATE = DATETIME('").append(veinDate).append("'), ")	
							.append(" PLAN_DATE = DATETIME('").append(returnStr).append("'), ")	
							.append(" PLAN_YN = 'Y', ")	
							.append(" ALARM_YN = 'N', ")	
							.append(" CONTENTS = '").append(escapeSql(contents)).append("', ")
							.append(" FAST = '").append(fast).append("', ")
							.append(" MONDAY = '").append(mondayFlag).append("', ")	
							.append(" TUESDAY = '").append(tuesdayFlag).append("', ")
							.append(" WEDNESDAY = '").append(wednesdayFlag).append("', ")	
							.append(" THURSDAY = '").append(thursdayFlag).append("', ")	
							.append(" FRIDAY = '").append(fridayFlag).append("', ")
							.append(" SATURDAY = '").append(saturdayFlag).append("', ")
							.append(" SUNDAY = '").append(sundayFlag).append("', ")
							.append(" CHECK_YN = '").append(checkYn).append("', ")								
							.append(" START_DATE = DATETIME('").append(startDateStr).append("'), ")	
							.append(" END_DATE = DATETIME('").append(endDateStr).append("'), ")	
							.append(" EXE_YN = 'N', ")	
							.append(" EXE_HOSPITAL = '").append("한빛병원").append("', ")	
							.append(" EXE_DATE = '', ")	
							.append(" ORDER_DATE = DATETIME('").append(orderDate).append("') ")
							.append(" where ").append(" _id = '").append(escapeSql(treatmentId)).append("'");
						
						sqlQuery = strBuilder2.toString();
						
						
					} else {
						// The column list and value list must stay in the same order. The fixed
						// values here put EXE_YN N, EXE_DATE empty, PLAN_YN Y and ALARM_YN N in
						// their columns.
						strBuilder2 = new StringBuilder("insert into ")
								.append(TumorDatabase.treatmentTable)
								.append("(TUMOR_ID ,NAME ,TYPE , ")
								.append("KIND, LESSON ,DOCTOR,VEIN_KIND,VEIN_DATE, EXE_YN,")
								.append(" EXE_DATE,PLAN_YN,PLAN_DATE,EXE_HOSPITAL,ALARM_YN,CONTENTS, FAST,MONDAY,")
								.append(" TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY,START_DATE,END_DATE,CHECK_YN,ORDER_DATE) values(")
								.append(" '").append(AppUtils.selectedTumorId).append("', ")
								.append(" '").append(escapeSql(name)).append("', ")
								.append(" '").append(type).append("', ")
								.append(" '").append(kind).append("', ")		
								.append(" '").append(escapeSql(lesson)).append("', ")
								.append(" '").append(escapeSql(doctor)).append("', ")									
								.append(" '").append(veinKind).append("', ")
								.append(" DATETIME('").append(veinDate).append("'), ")	
								.append(" 'N', ")	
								.append(" '', ")
								.append(" 'Y', ") 
								.append(" DATETIME('").append(returnStr).append("'), ")
								.append(" '").append("한빛병원").append("', ") 
								.append(" 'N', ")
								.append(" '").append(escapeSql(contents)).append("', ")									
								.append(" '").append(fast).append("', ")
								.append(" '").append(mondayFlag).append("', ")
								.append(" '").append(tuesdayFlag).append("', ")
								.append(" '").append(wednesdayFlag).append("', ")	
								.append(" '").append(thursdayFlag).append("', ")
								.append(" '").append(fridayFlag).append("', ")	
								.append(" '").append(saturdayFlag).append("', ")
								.append(" '").append(sundayFlag).append("', ")									
								.append(" DATETIME('").append(startDateStr).append("'), ")
								.append(" DATETIME('").append(endDateStr).append("'), ")
								.append(" '").append(checkYn).append("', ")								
								.append(" DATETIME('").append(orderDate).append("') ")
								.append(")");
						
						sqlQuery = strBuilder2.toString();							
					}

					// The lookup cursor is closed only after the write statement has run.
					TumorPlannerActivity.database.execute(sqlQuery);						
					if (c_cur != null)
						c_cur.close();

				} 				
			}
		} else {
			returnStr = "false";
		}

	return returnStr;
		
	}
	
	
	
	/**
	 * Reads and validates the form exactly like saveTreatment, but records the entry as executed:
	 * EXE_YN Y with the chosen date as EXE_DATE, PLAN_YN N with an empty PLAN_DATE, and ALARM_YN
	 * Y. The return value follows the same rules: "false", null, an empty string or the date in
	 * dateTimeFormat.
	 */
	final String updateTreatment()
	{
		String inputDateStr = null;
		String orderDate = null;
		String startDateStr = null;
		String fast = null;
		String checkYn = null;
		String mondayFlag = null;
		String tuesdayFlag = null;
		String wednesdayFlag = null;
		String thursdayFlag = null;
		String fridayFlag = null;
		String saturdayFlag = null;
		String sundayFlag = null;
		String lesson = null;
		String doctor = null;
		String kind = null; 
		String type = null;
		String veinKind = null;
		String veinDate = null;
		String endDateStr = null;
		String contents = null;
		
		if (checkMode.equals("Y")) {
			checkYn = "Y";
			kind = "치료";
		} else {
			kind = getTreatmentKind();
		}
		
		if (kind.equals("치료")) {
			type = typeName;
		} else {
			type = "";
		}
		
		
		if (kind.equals("검사") || (kind.equals("치료") && !type.equals("방사선치료") )) {			
			name = nameInput.getText().toString();
		}
		
		if (!type.equals("방사선치료") && !type.equals("항암화학요법"))	{			
			if (type.equals("수술")) {
				inputDateStr = inputTimeButton.getText().toString();
			} else {
				inputDateStr = inputTimeView.getText().toString();
			}
		}
		
		if (kind.equals("검사")) {
			inputDateStr = inputTimeView1.getText().toString();
		} else if (kind.equals("외래")) {
			inputDateStr = inputTimeView.getText().toString();
		}
		
		contents = memoInput.getText().toString();
		
		// Same CHECK_YN rule as in saveTreatment: the put box decides for treatments, check mode
		// forces Y, and other kinds stay null.
		if (kind.equals("치료") && !checkMode.equals("Y")) {
		 if (enablePutCheck.isChecked()) {
			 checkYn = "Y"; }
		 else {
			 checkYn = "N";
		 }
		} else if (checkMode.equals("Y")) {
			checkYn = "Y";
		}
		
		if (!kind.equals("검사")) {  
			lesson = lessonInput.getText().toString();
		} else {
			;
		}
		
		if (!kind.equals("검사")) {  
			doctor = doctorInput.getText().toString();
		}
		
		if (kind.equals("검사")) {  
			fast = getFastState();
		}
		// As in saveTreatment, weekday flags and period dates are read for positions 1 and 2 only,
		// and the weekend flags for 2 only.
		if (kind.equals("치료") && (typeIndex != 0) && (typeIndex == 1 || typeIndex == 2)) {
			
			if (mondayCheck.isChecked()) {				
				mondayFlag = "Y"; } 
			else {
				mondayFlag = null; 
			}
			
			if (tuesdayCheck.isChecked()) {
				tuesdayFlag = "Y"; } 
			else {
				tuesdayFlag = null; 
			}
			
			if (wednesdayCheck.isChecked()) {
				wednesdayFlag = "Y"; }
			else {
				wednesdayFlag = null; 
			}
			
			if (thursdayCheck.isChecked()) {
				thursdayFlag = "Y";  } 
			else {
				thursdayFlag = null; 
			}
			
			if (fridayCheck.isChecked()) {
				fridayFlag = "Y"; } 
			else {
				fridayFlag = null;
			}
				
			if (typeIndex == 2) {  
				if (saturdayCheck.isChecked()) {
					saturdayFlag = "Y"; } 
				else {
					saturdayFlag = null;
				}
				
				if (sundayCheck.isChecked()) {
					sundayFlag = "Y"; } 
				else {
					sundayFlag = null;
				}
			} else {
				saturdayFlag = null;
				sundayFlag = null;
			}	
			
			String dateStrTemp1 = startPeriodButton.getText().toString();
			Calendar calendar4 = Calendar.getInstance();
			Date dateStr4 = new Date();
			try {
				dateStr4 = AppUtils.koreanDateFormat.parse(dateStrTemp1);
			} catch (Exception e) {
				AppUtils.logDebug(TAG, "Exception in parsing date  9: " + dateStrTemp1);
			}
			
			calendar4.setTime(dateStr4);
			startDateStr = AppUtils.dateTimeFormat.format(calendar4.getTime());
			      									
			String dateStrTemp2 = endPeriodButton.getText().toString();
			Calendar calendar5 = Calendar.getInstance();
			Date dateStr5 = new Date();
			try {
				dateStr5 = AppUtils.koreanDateFormat.parse(dateStrTemp2);
			} catch (Exception e) {
				AppUtils.logDebug(TAG, "Exception in parsing date 10 : " + dateStrTemp2);
			}
			
			calendar5.setTime(dateStr5);
			endDateStr = AppUtils.dateTimeFormat.format(calendar5.getTime());

			// Vein type and insertion date are stored only for position 2, and are null otherwise.
			if (typeIndex == 2) {  
				veinKind = getVeinType();  
		    	String dateStrTemp3 = insertDateButton.getText().toString();
				Calendar calendar6 = Calendar.getInstance();
				Date dateStr6 = new Date();
				try {
					dateStr6 = AppUtils.koreanDateFormat.parse(dateStrTemp3);
				} catch (Exception e) {
					AppUtils.logDebug(TAG, "Exception in parsing date : "+dateStrTemp3);
					
				}
				
				calendar6.setTime(dateStr6);
				veinDate = AppUtils.dateTimeFormat.format(calendar6.getTime());
			}
		}
		

		
		String returnStr = null;

		StringBuilder strBuilder2 = null;
		


		if ( validateMemo() ) {
		
			if (!type.equals("방사선치료") && !type.equals("항암화학요법")
					&& ( inputDateStr == null || inputDateStr.equals("  년   월  일   시   분") || inputDateStr.equals("    년   월  일 "))) {
				showDialog(1);
				returnStr = null;
			} else {
			
				Calendar calendar2 = Calendar.getInstance();
				Date dateStr2 = new Date();				
						
				try {
					if (type.equals("수술")) {
						dateStr2 = AppUtils.koreanDateFormat.parse(inputDateStr);
					} else {
						dateStr2 = AppUtils.koreanDateTimeFormat.parse(inputDateStr);
					}
					
				} catch (Exception e) {
					AppUtils.logDebug(TAG, "Exception in parsing date 11 : "+inputDateStr);
					
				}
				
				calendar2.setTime(dateStr2);
				
				// Dated kinds store the schedule date as EXE_DATE and ORDER_DATE. Period kinds
				// store an empty EXE_DATE and order by the start date.
				if (!type.equals("방사선치료") && !type.equals("항암화학요법")) {   
					returnStr = AppUtils.dateTimeFormat.format(calendar2.getTime());	
					orderDate = returnStr;
				} else {
					returnStr = "";
					if (startDateStr != null) {
						orderDate = startDateStr;
					}
				}
				
				checkDay = weekdayName(calendar2.get(Calendar.DAY_OF_WEEK));
									
				String queryCur = "select _id from " + TumorDatabase.treatmentTable
						+ " where " + " _id = '" + escapeSql(treatmentId)
						+ "'";
				
				Cursor c_cur = null;

				if (TumorPlannerActivity.database != null) {
					c_cur = TumorPlannerActivity.database.executeQuery(queryCur);
					String sqlQuery  = "";
					
					// Compared with saveTreatment, only the plan, alarm and execution columns
					// differ. Every other column is written the same way.
					if (c_cur.moveToNext()) {
						strBuilder2 = new StringBuilder("update ")
							.append(TumorDatabase.treatmentTable).append(" set ")
							.append(" NAME = '").append(escapeSql(name)).append("', ")
							.append(" TYPE = '").append(type).append("', ")
							.append(" KIND = '").append(kind).append("', ")	
							.append(" LESSON = '").append(escapeSql(lesson)).append("', ")			
							.append(" DOCTOR = '").append(escapeSql(doctor)).append("', ")	
							.append(" VEIN_KIND = '").append(veinKind).append("', ")	
							.append(" VEIN_DATE = DATETIME('").append(veinDate).append("'), ")	
							
							.append(" PLAN_DATE = '', ")										
							.append(" PLAN_YN = 'N', ")	
                            .append(" ALARM_YN = 'Y', ")	
							.append(" EXE_YN = 'Y', ")	
							.append(" EXE_HOSPITAL = '").append("한빛병원").append("', ")	
							.append(" EXE_DATE =  DATETIME('").append(returnStr).append("')").append(",")										
							
							.append(" CONTENTS = '").append(escapeSql(contents)).append("', ")
							.append(" FAST = '").append(fast).append("', ")
							.append(" MONDAY = '").append(mondayFlag).append("', ")	
							.append(" TUESDAY = '").append(tuesdayFlag).append("', ")
							.append(" WEDNESDAY = '").append(wednesdayFlag).append("', ")	
							.append(" THURSDAY = '").append(thursdayFlag).append("', ")	
							.append(" FRIDAY = '").append(fridayFlag).append("', ")
							.append(" SATURDAY = '").append(saturdayFlag).append("', ")
							.append(" SUNDAY = '").append(sundayFlag).append("', ")
							.append(" CHECK_YN = '").append(checkYn).append("', ")								
							.append(" START_DATE = DATETIME('").append(startDateStr).append("'), ")	
							.append(" END_DATE = DATETIME('").append(endDateStr).append("'), ")	
							
							.append(" ORDER_DATE = DATETIME('").append(orderDate).append("') ")							
							.append(" where ").append(" _id = '").append(escapeSql(treatmentId)).append("'");
						
						sqlQuery = strBuilder2.toString();
						
					} else {
						// In this value list the fixed entries map to EXE_YN Y, then EXE_DATE from
						// returnStr, PLAN_YN N, an empty PLAN_DATE, the hospital literal and
						// ALARM_YN Y.
						strBuilder2 = new StringBuilder("insert into ")
								.append(TumorDatabase.treatmentTable)
								.append("(TUMOR_ID ,NAME ,TYPE , KIND,")
								.append(" LESSON ,DOCTOR,VEIN_KIND, VEIN_DATE, EXE_YN,")
								.append(" EXE_DATE,PLAN_YN,PLAN_DATE,EXE_HOSPITAL,ALARM_YN,CONTENTS, FAST,MONDAY,")
								.append(" TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY,START_DATE,END_DATE,CHECK_YN,ORDER_DATE) values(")
								.append(" '").append(AppUtils.selectedTumorId).append("', ")
								.append(" '").append(escapeSql(name)).append("', ")
								.append(" '").append(type).append("', ")
								.append(" '").append(kind).append("', ")		
								.append(" '").append(escapeSql(lesson)).append("', ")
								.append(" '").append(escapeSql(doctor)).append("', ")									
								.append(" '").append(veinKind).append("', ")
								.append(" DATETIME('").append(veinDate).append("'), ")	
								.append(" 'Y', ")	
								.append(" DATETIME('").append(returnStr).append("'), ")
								.append(" 'N', ") 
								.append(" '', ") 
								.append(" '").append("한빛병원").append("', ") 
								.append(" 'Y',")	
								.append(" '").append(escapeSql(contents)).append("', ")									
								.append(" '").append(fast).append("', ")
								.append(" '").append(mondayFlag).append("', ")
								.append(" '").append(tuesdayFlag).append("', ")
								.append(" '").append(wednesdayFlag).append("', ")	
								.append(" '").append(thursdayFlag).append("', ")
								.append(" '").append(fridayFlag).append("', ")	
								.append(" '").append(saturdayFlag).append("', ")
								.append(" '").append(sundayFlag).append("', ")									
								.append(" DATETIME('").append(startDateStr).append("'), ")
								.append(" DATETIME('").append(endDateStr).append("'), ")
								.append(" '").append(checkYn).append("', ")								
								.append(" DATETIME('").append(orderDate).append("') ")
								.append(")");
						
						sqlQuery = strBuilder2.toString();	
					}

					TumorPlannerActivity.database.execute(sqlQuery);						
					if (c_cur != null)
						c_cur.close();

				} 
			}
			AppUtils.logDebug(TAG, "Exception in parsing date 12 : " + inputDateStr);

		} else {
			returnStr = "false";
		}
	
		return returnStr;
	
	}
	
	
	
	/**
	 * In check mode the row is kept and only its CHECK_YN is set to N. Otherwise the row with
	 * treatmentId is deleted. Unlike save and update, it does not check
	 * TumorPlannerActivity.database for null first.
	 */
	final void deleteTreatment()
	{
		StringBuilder strBuilder2 = null;
		String executeQuery = null;
		
		if (checkMode.equals("Y")) {
			strBuilder2 = new StringBuilder("update ")
				.append(TumorDatabase.treatmentTable).append(" set ")
				.append(" CHECK_YN = 'N' ")
				.append(" where ").append(" _id = '").append(escapeSql(treatmentId)).append("'");	
				executeQuery = strBuilder2.toString(); 			
			
		} else {
			strBuilder2 = new StringBuilder("delete from ")
				.append(TumorDatabase.treatmentTable)
				.append(" where ").append(" _id = '").append(escapeSql(treatmentId)).append("'");
				executeQuery = strBuilder2.toString(); 
		}
		
		
		TumorPlannerActivity.database.execute(executeQuery);
		
	}
	
	/**
	 * Leading and trailing whitespace is not counted, so 150 characters with spaces around them
	 * still pass. 151 characters show dialog 1108 and return false.
	 */
	private boolean validateMemo()
	{

		String txtMemo = memoInput.getText().toString();

		if ( txtMemo.trim().length() > 150) {
			AppUtils.logDebug(TAG, "memotxt  : " + txtMemo.trim().length());
			showDialog(1108);
			return false;
		}
		
		return true;
	}	
	
	// Doubles single quotes so that entered text can sit inside the SQL string literals
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	
	/**
	 * Maps the checked radio of veinGroup to the stored vein name. With nothing checked,
	 * getCheckedRadioButtonId returns -1, which matches no radio, so an empty string comes back.
	 */
	public String getVeinType() {
		int checkedId = veinGroup.getCheckedRadioButtonId();			
		String veinType = "";
		
		if (veinPortRadio.getId() == checkedId) {
			veinType = "포트";
		} else if (veinHickmanRadio.getId() == checkedId) {
			veinType = "히크만";		
		} else if (veinMidlineRadio.getId() == checkedId) {
			veinType = "말초중심정맥관";
		}
		
		return veinType;   	
	}	
	
	/**
	 * Returns 치료, 검사 or 외래 for the checked kind radio, or 수술 when none matches. kindGroup is null
	 * in check mode, so both callers only reach this when checkMode is not "Y".
	 */
	public String getTreatmentKind() {
		int checkedId = kindGroup.getCheckedRadioButtonId();			
		String treatmentKind = "수술";
		
		if (treatmentRadio.getId() == checkedId) {
			treatmentKind = "치료";
		} else if (checkRadio.getId() == checkedId) {
			treatmentKind = "검사";		
		} else if (outsideRadio.getId() == checkedId) {
			treatmentKind = "외래";
		}
		
		return treatmentKind;   	
	}

	
	/**
	 * Returns "예" for the yes radio or when nothing is checked, and "아니오" for the no radio. This
	 * is the value stored in FAST for examinations.
	 */
	public String getFastState() {
		int checkedId = fastGroup.getCheckedRadioButtonId();			
		String fastState = "예";
		
		if (fastYesRadio.getId() == checkedId) {
			fastState = "예";
		} else if (fastNoRadio.getId() == checkedId) {
			fastState = "아니오";			
		}
		
		return fastState;
	}

	/**
	 * Returns "exe" when the exe radio is checked, and "plan" for the plan radio or when nothing
	 * is checked.
	 */
	public String getPlanState() {
		int checkedId = planGroup.getCheckedRadioButtonId();			
		String planState = "plan";
		
		if (planRadio.getId() == checkedId) {
			planState = "plan";
		} else if (exeRadio.getId() == checkedId) {
			planState = "exe";			
		}
		
		return planState;
	}	
	

	/**
	 * For request codes 1006 to 1009, a RESULT_FIRST_USER result carries a "date" extra that
	 * replaces the text of one control. 1008 goes to inputTimeView, 1009 to inputTimeView1, 1006
	 * to the period start and 1007 to the period end. A missing extra clears the text, but data
	 * itself must be non-null for such a result. Other codes and results are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
	    switch (requestCode) {
		    case 1008: {
				AppUtils.logDebug(TAG, "onActivityResult() for REQ_CODE_DATE_SETTING.");
				
				if(resultCode == RESULT_FIRST_USER) {
					AppUtils.logDebug(TAG, "resultCode : " + resultCode);
					
					String inDateStr = data.getStringExtra("date");
					AppUtils.logDebug(TAG, "inDateStr : " + inDateStr);
	
					if(inDateStr==null) inDateStr="";
					
					inputTimeView.setText(inDateStr);				
				}				
				break;
			}

		    case 1009: {
				AppUtils.logDebug(TAG, "onActivityResult() for REQ_CODE_DATE_SETTING1.");
				
				if(resultCode == RESULT_FIRST_USER) {
					AppUtils.logDebug(TAG, "resultCode : " + resultCode);
					
					String inDateStr = data.getStringExtra("date");
					AppUtils.logDebug(TAG, "inDateStr : " + inDateStr);
	
					if(inDateStr==null) inDateStr="";
					
					inputTimeView1.setText(inDateStr);				
				}				
				break;
		    }		    
			
		    case 1006: {
				AppUtils.logDebug(TAG, "onActivityResult() for REQ_CODE_START_SETTING.");
				
				if(resultCode == RESULT_FIRST_USER) {
					AppUtils.logDebug(TAG, "resultCode : " + resultCode);
					
					String inDateStr = data.getStringExtra("date");
					AppUtils.logDebug(TAG, "inDateStr : " + inDateStr);
	
					if(inDateStr==null) inDateStr="";
					
					startPeriodButton.setText(inDateStr);				
				}				
				 break;
			}
		    case 1007: {
				AppUtils.logDebug(TAG, "onActivityResult() for REQ_CODE_END_SETTING.");
				
				if(resultCode == RESULT_FIRST_USER) {
					AppUtils.logDebug(TAG, "resultCode : " + resultCode);
					
					String inDateStr = data.getStringExtra("date");
					AppUtils.logDebug(TAG, "inDateStr : " + inDateStr);
	
					if(inDateStr==null) inDateStr="";
					
					endPeriodButton.setText(inDateStr);				
				}				
				 break;
			}
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// The window feature is requested before setContentView, and the layout is set before
		// loadIntentData looks up views in it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.treatment_input);  	    
	    
		String useFlag = AppUtils.getUsePassword(getApplicationContext());
		
		// When the password option is "Y" and AppUtils.usePasswordFlag is not set, a toast is
		// shown and finish is called. finish only schedules the close, so the setup below still
		// runs.
		if (useFlag.equals("Y") && !AppUtils.usePasswordFlag) {			
			
			Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
			finish();			
		}
		
		getResources();

		// Default title. For examinations and outpatient visits, loadIntentData replaces it with
		// the loaded kind.
		setTitleText("치료");

		loadIntentData();
		
	}

	
	/**
	 * Builds each managed dialog the first time its id is shown. Later shows reuse it, and
	 * onPrepareDialog refreshes only 1010 and 1013. Id 1 is the missing-date alert, 1008 to 1013
	 * and 1101 to 1107 are pickers, 1108 is the memo-length alert and 1109 is the delete
	 * confirmation.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
    	Dialog dialog = null;
		switch (id) {
		case 1: {
			AlertDialog.Builder dateBuilder = new AlertDialog.Builder(this);
			dateBuilder.setTitle("진료일을 입력하세요.");
			dateBuilder.setPositiveButton("확인", new DismissDialogListener(this));
			
			dialog = dateBuilder.create();
			break;
		}

		case 1008: {
			String txtStr = inputTimeView.getText().toString();
			Calendar calendar3 = Calendar.getInstance();
			
			// 13 is the trimmed length of a filled date in the form that padTwoDigits builds: four
			// digits, 년, space, two digits, 월, space, two digits, 일, which is 4+1+1+2+1+1+2+1.
			// Shorter text skips parsing, and text that does not parse opens the picker at today.
			if (txtStr != null && txtStr.trim().length() >= 13) {
				Date dateStr3 = new Date();
				try {
					dateStr3 = AppUtils.koreanDateTimeFormat.parse(txtStr);
				} catch (Exception e) {
					AppUtils.logDebug(TAG, "Exception in parsing date : " + dateStr3);
				}
				calendar3.setTime(dateStr3);
			}
			
			int pickYear = calendar3.get(Calendar.YEAR);
			int pickMonth = calendar3.get(Calendar.MONTH);
			int pickDay = calendar3.get(Calendar.DAY_OF_MONTH);
			
			dialog = new DatePickerDialog(this, inputTimeDateListener, pickYear, pickMonth, pickDay);
			break;
		}

		case 1009: {
			String txtStr = inputTimeView1.getText().toString();
			Calendar calendar3 = Calendar.getInstance();
			
			if (txtStr != null && txtStr.trim().length() >= 13) {
				Date dateStr3 = new Date();
				try {
					dateStr3 = AppUtils.koreanDateTimeFormat.parse(txtStr);
				} catch (Exception e) {
					AppUtils.logDebug(TAG, "Exception in parsing date : " + dateStr3);
				}
				calendar3.setTime(dateStr3);
			}
			
			int pickYear = calendar3.get(Calendar.YEAR);
			int pickMonth = calendar3.get(Calendar.MONTH);
			int pickDay = calendar3.get(Calendar.DAY_OF_MONTH);
			
			dialog = new DatePickerDialog(this, inputTimeDateListener1, pickYear, pickMonth, pickDay);
			break;
		}

		// These four pickers open directly at the shared fields. The time pickers use 12-hour mode
		// because the last argument is false.
		case 1010:
			dialog = new DatePickerDialog(this, mainDateListener, year, month, day);
			break;

		case 1011:
			dialog = new TimePickerDialog(this, altTimeListener, hour, minute, false);
			break;

		case 1012:
			dialog = new DatePickerDialog(this, altDateListener, year, month, day);
			break;

		case 1013:
			dialog = new TimePickerDialog(this, mainTimeListener, hour, minute, false);
			break;

		// The date buttons hold date-only text, so these cases parse with koreanDateFormat and use
		// the same 13-character test as above.
		case 1101: {
			String txtStr = inputTimeButton.getText().toString();
			Calendar calendar4 = Calendar.getInstance();
			
			if (txtStr != null && txtStr.trim().length() >= 13) {
				Date dateStr4 = new Date();
				try {
					dateStr4 = AppUtils.koreanDateFormat.parse(txtStr);
				} catch (Exception e) {
					AppUtils.logDebug(TAG, "Exception in parsing date  13 : " + dateStr4);
				}
				calendar4.setTime(dateStr4);
			}
			
			int pickYear = calendar4.get(Calendar.YEAR);
			int pickMonth = calendar4.get(Calendar.MONTH);
			int pickDay = calendar4.get(Calendar.DAY_OF_MONTH);
			
			dialog = new DatePickerDialog(this, timeButtonDateListener, pickYear, pickMonth, pickDay);
			break;
		}

		case 1102: {
			String txtStr = insertDateButton.getText().toString();
			Calendar calendar2 = Calendar.getInstance();
			
			if (txtStr != null && txtStr.trim().length() >= 13) {
				Date dateStr2 = new Date();
				try {
					dateStr2 = AppUtils.koreanDateFormat.parse(txtStr);
				} catch (Exception e) {
					AppUtils.logDebug(TAG, "Exception in parsing date  13 : " + dateStr2);
				}
				calendar2.setTime(dateStr2);
			}
			
			int pickYear = calendar2.get(Calendar.YEAR);
			int pickMonth = calendar2.get(Calendar.MONTH);
			int pickDay = calendar2.get(Calendar.DAY_OF_MONTH);
			
			dialog = new DatePickerDialog(this, insertDateListener, pickYear, pickMonth, pickDay);
			break;
		}

		case 1106: {
			String txtStr = startPeriodButton.getText().toString();
			Calendar calendar5 = Calendar.getInstance();
			
			if (txtStr != null && txtStr.trim().length() >= 13) {
				Date dateStr5 = new Date();
				try {
					dateStr5 = AppUtils.koreanDateFormat.parse(txtStr);
				} catch (Exception e) {
					AppUtils.logDebug(TAG, "Exception in parsing date  13 : " + dateStr5);
				}
				calendar5.setTime(dateStr5);
			}
			
			int pickYear = calendar5.get(Calendar.YEAR);
			int pickMonth = calendar5.get(Calendar.MONTH);
			int pickDay = calendar5.get(Calendar.DAY_OF_MONTH);
			
			dialog = new DatePickerDialog(this, startPeriodDateListener, pickYear, pickMonth, pickDay);  
			break;
		}

		case 1107: {
			String txtStr = endPeriodButton.getText().toString();
			Calendar calendar6 = Calendar.getInstance();
			
			if (txtStr != null && txtStr.trim().length() >= 13) {
				Date dateStr6 = new Date();
				try {
					dateStr6 = AppUtils.koreanDateFormat.parse(txtStr);
				} catch (Exception e) {
					AppUtils.logDebug(TAG, "Exception in parsing date 14 : " + dateStr6);
				}
				calendar6.setTime(dateStr6);
			}
			
			int pickYear = calendar6.get(Calendar.YEAR);
			int pickMonth = calendar6.get(Calendar.MONTH);
			int pickDay = calendar6.get(Calendar.DAY_OF_MONTH);
			
			dialog = new DatePickerDialog(this, endPeriodDateListener, pickYear, pickMonth, pickDay);
			break;
		}

		// Shown by validateMemo when the trimmed memo is longer than 150 characters.
		case 1108: {
			AppUtils.logDebug(TAG, "DIALOG_MEMO_LENGH : 1108");
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);				
			builder.setTitle("메모는 150자를 초과할 수 없습니다.");
			builder.setPositiveButton("확인", new CloseDialogListener(this));   

			dialog = builder.create();
			break;
		}

		// Delete confirmation. The yes choice goes to TreatmentDeleteConfirmListener and the no
		// choice to CancelDialogListener.
		case 1109: {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("삭제하시겠습니까?");
            builder.setPositiveButton("예", new TreatmentDeleteConfirmListener(this));   
            builder.setNegativeButton("아니오", new CancelDialogListener(this));   
            
			dialog = builder.create();
			break;
		}

		default:
			dialog = null;
			break;
		}
		
		return dialog;
		
	}
	
	
	/**
	 * Runs before every show of a managed dialog. It updates the 1010 date picker and the 1013
	 * time picker from the shared fields so they follow changes made since they were built.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
			case 1010:
				((DatePickerDialog) dialog).updateDate(year, month, day);
				break;
			case 1013:
				((TimePickerDialog) dialog).updateTime(hour, minute);
				break;
			default:
				break;
		}
	} 	
	

	@Override
	public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
    }
	
}
