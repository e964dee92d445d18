/*
 * Shows one schedule entry of kind "치료", "검사" or "외래", passed in through Intent extras, in a form
 * whose visible sections depend on the kind and, for "치료", on its type. onCreate checks the
 * password setting, then initViews binds the views and reads the extras. It then shows or hides
 * layouts, fills the inputs and reformats the stored date strings into the date labels. Those
 * labels can change later in two ways: onCreateDialog builds date pickers seeded from a label's
 * current text, and onActivityResult writes dates returned by other screens into the labels.
 * Clicks and picked dates are handled by separate listener classes, each built with this activity.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;

import java.util.Calendar;
import java.util.Date;

/**
 * Values are read from the launching Intent in initViews each time the activity is created, not
 * from savedInstanceState.
 */
public class TreatmentAlarmActivity extends Activity {
	/**
	 * Created when the activity object is constructed, so it holds the construction time, not the
	 * time it is later read.
	 */
	Calendar c = Calendar.getInstance();

	private TextView treatmentDateButton, treatmentDateView;
	/**
	 * These labels serve two roles: onCreateDialog reads their text to seed a date picker, and
	 * onActivityResult overwrites them with returned dates.
	 */
	TextView insertDateButton, startPeriodButton, endPeriodButton;
	private TitleBitmapButton infoButton;
	private TitleBitmapButton cancelButton;
	String name, type, lesson, doctor, veinKind;
	/**
	 * Raw weekday flags from the extras. A box is ticked only when its value is exactly "Y", so
	 * null or any other text leaves it unticked.
	 */
	String mondayValue, tuesdayValue, wednesdayValue, thursdayValue, fridayValue, saturdayValue, sundayValue;
	/**
	 * Read only for kind "치료" with type "방사선치료" or "항암화학요법", and parsed with
	 * AppUtils.dateTimeFormat before display.
	 */
	String startDateStr, endDateStr;
	
	String contents, data;
	/**
	 * The Yn flags are compared with "Y", and fastYn is compared with "예". exeYn decides whether
	 * exeDate or planDate fills the treatment date labels.
	 */
	String kind, curId, recordId, tumorId, inputDate, veinDate, planDate, exeDate, planYn, exeYn, exeHospital, alarmYn, fastYn, checkYn, checkDay;
	private EditText nameInput, memoInput, lessonInput, doctorInput;
	private TextView nameText, inputTimeText, inputTimeText2;
	EditText spinnerType;
	private RadioGroup veinGroup;
	private RadioButton portRadio, hickmanRadio, picclineRadio;
	private RadioGroup kindGroup;
	private RadioButton treatmentRadio, examRadio, outpatientRadio;
	private RadioGroup fastGroup;
	private RadioButton fastYesRadio,fastNoRadio;
	
	private LinearLayout periodStartLayout,periodEndLayout,kindLayout,planLayout,memoLayout,putLayout;
	private LinearLayout weakdayLayout,weakday1Layout,weakday2Layout;
	private RadioGroup planGroup;
	private RadioButton executedRadio,planRadio;
	
	private CheckBox mondayBox,tuesdayBox,wednesdayBox,thursdayBox,fridayBox,saturdayBox,sundayBox,enablePutBox;
	
	private LinearLayout nameLayout,typeLayout,lessonLayout,doctorLayout,dateLayout,date1Layout,veinLayout,insertDateLayout;
	private LinearLayout fastLayout;
	
	/**
	 * Built at field initialization, before onCreate. Each is handed to the DatePickerDialog that
	 * onCreateDialog makes for its id: 1107 end period, 1106 start period, 1102 insert date.
	 */
	private DatePickerDialog.OnDateSetListener endPeriodListener = new TreatmentAlarmEndPeriodListener(this);
	private DatePickerDialog.OnDateSetListener startPeriodListener = new TreatmentAlarmStartPeriodListener(this);
	private DatePickerDialog.OnDateSetListener insertDateListener = new TreatmentAlarmInsertDateListener(this);
	
	/**
	 * Must run after setContentView, because every lookup here searches the inflated layout. The
	 * steps run in order because later ones read fields that earlier ones set: bind views, read
	 * kind and type, set visibility, read the remaining extras, fill inputs, format dates, attach
	 * listeners.
	 */
	private void initViews() {
		typeLayout = (LinearLayout) findViewById(R.id.linear_type);
		nameLayout = (LinearLayout) findViewById(R.id.linear_name);
		lessonLayout = (LinearLayout) findViewById(R.id.linear_lesson);
		doctorLayout = (LinearLayout) findViewById(R.id.linear_doctor);
		fastLayout = (LinearLayout) findViewById(R.id.linear_fast);
		veinLayout = (LinearLayout) findViewById(R.id.linear_vein);
		insertDateLayout = (LinearLayout)findViewById(R.id.linear_insertDate);
		dateLayout = (LinearLayout) findViewById(R.id.linear_date);
		date1Layout = (LinearLayout) findViewById(R.id.linear_date1);
		periodStartLayout = (LinearLayout)findViewById(R.id.linear_period_start);
		periodEndLayout = (LinearLayout)findViewById(R.id.linear_period_end);
		kindLayout = (LinearLayout)findViewById(R.id.linear_kind);
		planLayout = (LinearLayout)findViewById(R.id.linear_plan);
		memoLayout = (LinearLayout)findViewById(R.id.linear_memo);
		putLayout = (LinearLayout)findViewById(R.id.linear_put);
		weakdayLayout = (LinearLayout)findViewById(R.id.linear_weakday);
		weakday1Layout = (LinearLayout)findViewById(R.id.linear_weakday1);
		weakday2Layout = (LinearLayout)findViewById(R.id.linear_weakday2);
		
		mondayBox = (CheckBox)findViewById(R.id.monday);
		tuesdayBox = (CheckBox)findViewById(R.id.tuesday);
		wednesdayBox = (CheckBox)findViewById(R.id.wednesday);
		thursdayBox = (CheckBox)findViewById(R.id.thursday);
		fridayBox = (CheckBox)findViewById(R.id.friday);
		saturdayBox = (CheckBox)findViewById(R.id.saturday);
		sundayBox = (CheckBox)findViewById(R.id.sunday);
		enablePutBox = (CheckBox)findViewById(R.id.enable_put);
		
		spinnerType = (EditText) findViewById(R.id.spinner_type);
		treatmentDateButton = (TextView) findViewById(R.id.inputTimeButton);
		treatmentDateView = (TextView) findViewById(R.id.inputTimeButton1);
		insertDateButton = (TextView) findViewById(R.id.inputInsertTimeButton);
		startPeriodButton = (TextView) findViewById(R.id.inputStartPeriodButton);
		endPeriodButton = (TextView) findViewById(R.id.inputEndPeriodButton);
		
		infoButton = (TitleBitmapButton) findViewById(R.id.infoBtn);
		infoButton.setBackgroundBitmap(R.drawable.img_button_clicked, R.drawable.img_button);
		
		cancelButton = (TitleBitmapButton) findViewById(R.id.cancelBtn);
		cancelButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		
		nameInput = (EditText) findViewById(R.id.nameInput);
		memoInput = (EditText) findViewById(R.id.memoInput);
		lessonInput = (EditText) findViewById(R.id.lessonInput);
		doctorInput = (EditText) findViewById(R.id.doctorInput);
		
		nameText = (TextView) findViewById(R.id.nameText);
		inputTimeText = (TextView) findViewById(R.id.inputTimeText);
		inputTimeText2 = (TextView) findViewById(R.id.inputTimeText1);
		
		veinGroup = (RadioGroup) findViewById(R.id.vein_g);
		portRadio = (RadioButton) findViewById(R.id.g_p);
		hickmanRadio = (RadioButton) findViewById(R.id.g_h);
		picclineRadio = (RadioButton) findViewById(R.id.g_m);
		
		fastGroup = (RadioGroup) findViewById(R.id.fast_g);
		fastYesRadio = (RadioButton) findViewById(R.id.g_y);
		fastNoRadio = (RadioButton) findViewById(R.id.g_n);
		
		planGroup = (RadioGroup) findViewById(R.id.plan_g);
		planRadio = (RadioButton) findViewById(R.id.g_plan);
		executedRadio = (RadioButton) findViewById(R.id.g_exe);
		
		kindGroup = (RadioGroup) findViewById(R.id.kind_g);
		treatmentRadio = (RadioButton) findViewById(R.id.g_c);
		examRadio = (RadioButton) findViewById(R.id.g_t);
		outpatientRadio = (RadioButton) findViewById(R.id.g_o);
		
		// 데이터 불러오기
		Intent intent = getIntent();

		// Extras are read as Strings; these keys must match the ones the launching screen puts
		// into the Intent.
		data = intent.getStringExtra("data");
		curId = intent.getStringExtra("id");
		recordId = intent.getStringExtra("_id");
		tumorId = intent.getStringExtra("tumorId");
		// The kind extra is required, because toString() is called on it directly.
		kind = intent.getStringExtra("kind").toString(); // 진료 종류
		
		// 종류에 따른 레이아웃 설정
		if (kind != null && kind.equals("치료"))
		{
			// For kind "치료" the type extra is also required, for the same reason. The other two
			// kinds set type to an empty string, so the type.equals calls further down have a
			// value to compare.
			type = intent.getStringExtra("type").toString(); // 치료 종류
			treatmentRadio.setChecked(true);
			// Overwrites the default title that onCreate set before calling this method.
			setTitleText("치료");
			typeLayout.setVisibility(View.VISIBLE);
			nameLayout.setVisibility(View.VISIBLE);
			date1Layout.setVisibility(View.VISIBLE);
			lessonLayout.setVisibility(View.VISIBLE);
			doctorLayout.setVisibility(View.VISIBLE);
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
			weakdayLayout.setVisibility(View.GONE);
			infoButton.setVisibility(View.VISIBLE);
		} else if (kind != null && kind.equals("검사")) {
			type = "";
			examRadio.setChecked(true);
			setTitleText("검사");
			typeLayout.setVisibility(View.GONE);
			// Relabels the shared name and date rows for an exam, since kind "검사" reuses the same
			// inputs.
			nameText.setText("검  사  명 ");
			inputTimeText2.setText("검 사 일");
			nameLayout.setVisibility(View.VISIBLE);
			lessonLayout.setVisibility(View.GONE);
			doctorLayout.setVisibility(View.GONE);
			dateLayout.setVisibility(View.GONE);
			date1Layout.setVisibility(View.VISIBLE);
			periodStartLayout.setVisibility(View.GONE);
			periodEndLayout.setVisibility(View.GONE);
			veinLayout.setVisibility(View.GONE);
			insertDateLayout.setVisibility(View.GONE);
			fastLayout.setVisibility(View.VISIBLE);
			memoLayout.setVisibility(View.VISIBLE);
			planRadio.setChecked(true);
			planLayout.setVisibility(View.VISIBLE);
			putLayout.setVisibility(View.GONE);
			weakdayLayout.setVisibility(View.GONE);
			infoButton.setVisibility(View.GONE);
		} else if (kind != null && kind.equals("외래")) {
			type = "";
			outpatientRadio.setChecked(true);
			setTitleText("외래");
			typeLayout.setVisibility(View.GONE);
			inputTimeText.setText("일        시");
			nameLayout.setVisibility(View.GONE);
			lessonLayout.setVisibility(View.VISIBLE);
			doctorLayout.setVisibility(View.VISIBLE);
			dateLayout.setVisibility(View.VISIBLE);
			date1Layout.setVisibility(View.GONE);
			periodStartLayout.setVisibility(View.GONE);
			periodEndLayout.setVisibility(View.GONE);
			veinLayout.setVisibility(View.GONE);
			insertDateLayout.setVisibility(View.GONE);
			fastLayout.setVisibility(View.GONE);
			memoLayout.setVisibility(View.VISIBLE);
			planRadio.setChecked(true);
			planLayout.setVisibility(View.VISIBLE);
			putLayout.setVisibility(View.GONE);
			weakdayLayout.setVisibility(View.GONE);
			infoButton.setVisibility(View.GONE);
		}

		// This second switch runs after the first, so its visibility settings win. For "치료" it
		// refines the layout by type. If the type matches none of the four strings below, the
		// layout from the first block stays in effect.
		if (kind != null && kind.equals("치료")) {
			treatmentRadio.setChecked(true);
			setTitleText("치료");
			// A surgery uses the single date row (date1Layout) and relabels the name and date
			// captions.
			if (type.equals("수술")) {
				typeLayout.setVisibility(View.VISIBLE);
				nameLayout.setVisibility(View.VISIBLE);
				nameText.setText("수  술   명");
				inputTimeText2.setText("수  술   일");
				lessonLayout.setVisibility(View.VISIBLE);
				doctorLayout.setVisibility(View.VISIBLE);
				date1Layout.setVisibility(View.VISIBLE);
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
				weakdayLayout.setVisibility(View.GONE);
				infoButton.setVisibility(View.VISIBLE);
			} else if (type.equals("방사선치료")) {
				typeLayout.setVisibility(View.VISIBLE);
				nameLayout.setVisibility(View.GONE);
				inputTimeText.setText("일        시");
				lessonLayout.setVisibility(View.GONE);
				doctorLayout.setVisibility(View.VISIBLE);
				dateLayout.setVisibility(View.GONE);
				date1Layout.setVisibility(View.GONE);
				periodStartLayout.setVisibility(View.VISIBLE);
				periodEndLayout.setVisibility(View.VISIBLE);
				weakdayLayout.setVisibility(View.VISIBLE);
				weakday1Layout.setVisibility(View.VISIBLE);
				weakday2Layout.setVisibility(View.GONE);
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
				date1Layout.setVisibility(View.GONE);
				periodStartLayout.setVisibility(View.VISIBLE);
				periodEndLayout.setVisibility(View.VISIBLE);
				weakdayLayout.setVisibility(View.VISIBLE);
				weakday1Layout.setVisibility(View.VISIBLE);
				weakday2Layout.setVisibility(View.VISIBLE);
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
				inputTimeText.setText("일        시");
				nameLayout.setVisibility(View.VISIBLE);
				lessonLayout.setVisibility(View.VISIBLE);
				doctorLayout.setVisibility(View.VISIBLE);
				dateLayout.setVisibility(View.VISIBLE);
				date1Layout.setVisibility(View.GONE);
				periodStartLayout.setVisibility(View.GONE);
				periodEndLayout.setVisibility(View.GONE);
				weakdayLayout.setVisibility(View.GONE);
				veinLayout.setVisibility(View.GONE);
				insertDateLayout.setVisibility(View.GONE);
				fastLayout.setVisibility(View.GONE);
				memoLayout.setVisibility(View.VISIBLE);
				planLayout.setVisibility(View.VISIBLE);
				putLayout.setVisibility(View.VISIBLE);
				infoButton.setVisibility(View.GONE);
			}
		} else if (kind != null && kind.equals("검사")) {
			examRadio.setChecked(true);
			setTitleText("검사");
			typeLayout.setVisibility(View.GONE);
			nameText.setText("검  사  명 ");
			inputTimeText2.setText("검  사  일");
			nameLayout.setVisibility(View.VISIBLE);
			lessonLayout.setVisibility(View.GONE);
			doctorLayout.setVisibility(View.GONE);
			date1Layout.setVisibility(View.VISIBLE);
			dateLayout.setVisibility(View.GONE);
			periodStartLayout.setVisibility(View.GONE);
			periodEndLayout.setVisibility(View.GONE);
			veinLayout.setVisibility(View.GONE);
			insertDateLayout.setVisibility(View.GONE);
			fastLayout.setVisibility(View.VISIBLE);
			memoLayout.setVisibility(View.VISIBLE);
			planRadio.setChecked(true);
			planLayout.setVisibility(View.VISIBLE);
			putLayout.setVisibility(View.GONE);
			weakdayLayout.setVisibility(View.GONE);
			infoButton.setVisibility(View.GONE);
		} else if (kind != null && kind.equals("외래")) {
			outpatientRadio.setChecked(true);
			setTitleText("외래");
			typeLayout.setVisibility(View.GONE);
			inputTimeText.setText("일        시");
			nameLayout.setVisibility(View.GONE);
			lessonLayout.setVisibility(View.VISIBLE);
			doctorLayout.setVisibility(View.VISIBLE);
			dateLayout.setVisibility(View.VISIBLE);
			date1Layout.setVisibility(View.GONE);
			periodStartLayout.setVisibility(View.GONE);
			periodEndLayout.setVisibility(View.GONE);
			veinLayout.setVisibility(View.GONE);
			insertDateLayout.setVisibility(View.GONE);
			fastLayout.setVisibility(View.GONE);
			memoLayout.setVisibility(View.VISIBLE);
			planRadio.setChecked(true);
			planLayout.setVisibility(View.VISIBLE);
			putLayout.setVisibility(View.GONE);
			weakdayLayout.setVisibility(View.GONE);
			infoButton.setVisibility(View.GONE);
		}

		// Checks one kind radio and explicitly clears the other two, so the group shows exactly
		// the kind that was passed in.
		if (kind != null && kind.equals("치료")) {
			treatmentRadio.setChecked(true);
			examRadio.setChecked(false);
			outpatientRadio.setChecked(false);
		} else if (kind != null && kind.equals("검사")) {
			treatmentRadio.setChecked(false);
			examRadio.setChecked(true);
			outpatientRadio.setChecked(false);
		} else if (kind != null && kind.equals("외래")) {
			treatmentRadio.setChecked(false);
			examRadio.setChecked(false);
			outpatientRadio.setChecked(true);
		}
		
		if (kind != null) {
			// && binds tighter than ||. So name is read for "검사", or for "치료" with any type except
			// "방사선치료". For example, kind "외래" reads no name. Each extra read in this block is
			// required when its condition holds, because toString() is called on it.
			if (kind.equals("검사") || kind.equals("치료") && !type.equals("방사선치료")) {
				name = intent.getStringExtra("name").toString(); // 검사명 or 수술명
			}
			// lesson is read for "외래" and for "치료" types other than "방사선치료". doctor is read for
			// every kind except "검사". Vein data is read only for "항암화학요법".
			if (!kind.equals("검사") && !type.equals("방사선치료")) {
				lesson = intent.getStringExtra("lesson").toString();
			}
			if (!kind.equals("검사")) {
				doctor = intent.getStringExtra("doctor").toString(); // 의료진
			}
			if (kind.equals("치료") && type.equals("항암화학요법")) {
				veinKind = intent.getStringExtra("vein_kind").toString(); // 혈관 종류
				veinDate = intent.getStringExtra("vein_date").toString();
			}
		}
		// These extras are read without toString(). However, exeYn is later compared with equals
		// directly, and so is planYn when exeYn is not "Y", so those two must be present.
		exeYn = intent.getStringExtra("exeyn");
		exeDate = intent.getStringExtra("exedate");
		planYn = intent.getStringExtra("planyn");
		planDate = intent.getStringExtra("plandate");
		exeHospital = intent.getStringExtra("exehospital");
		alarmYn = intent.getStringExtra("alarmyn"); // 알람
		checkDay = intent.getStringExtra("checkDay");
		contents = intent.getStringExtra("contents"); // 내용
		
		if (kind != null && kind.equals("검사")) {
			// The fasting flag is read only for exams, matching the only branch that shows
			// fastLayout.
			fastYn = intent.getStringExtra("fast"); // 금식여부
		}
		
		// Example: for type "방사선치료", Monday to Friday are read while saturdayValue and sundayValue
		// stay null, so those two boxes end up unticked below.
		if (kind != null && kind.equals("치료")
				&& (type.equals("방사선치료") || type.equals("항암화학요법"))) {
			mondayValue = intent.getStringExtra("monday");
			tuesdayValue = intent.getStringExtra("tuesday");
			wednesdayValue = intent.getStringExtra("wednesday");
			thursdayValue = intent.getStringExtra("thursday");
			fridayValue = intent.getStringExtra("friday");
			if (type.equals("항암화학요법")) {
				saturdayValue = intent.getStringExtra("saturday");
				sundayValue = intent.getStringExtra("sunday");
			}
		}
		
		if (kind != null && kind.equals("치료")
				&& (type.equals("방사선치료") || type.equals("항암화학요법"))) {
			startDateStr = intent.getStringExtra("startdateStr");
			endDateStr = intent.getStringExtra("enddateStr");
		}
		
		// checkyn is read only for "치료"; for other kinds checkYn stays null and enablePutBox keeps
		// its layout state.
		if (kind != null && kind.equals("치료")) {
			checkYn = intent.getStringExtra("checkyn");
		}

		// Debug trace of the loaded values; it does not affect the form.
		AppUtils.logDebug("TreatmentAlarmActivity", "curId : " + curId);
		AppUtils.logDebug("TreatmentAlarmActivity", "tumorId --?> " + tumorId);
		AppUtils.logDebug("TreatmentAlarmActivity", "name--?> " + name);
		AppUtils.logDebug("TreatmentAlarmActivity", "type--?> " + type);
		AppUtils.logDebug("TreatmentAlarmActivity", "kind--?> " + kind);
		AppUtils.logDebug("TreatmentAlarmActivity", "lesson--?> " + lesson);
		AppUtils.logDebug("TreatmentAlarmActivity", "dosctor--?> " + doctor);
		AppUtils.logDebug("TreatmentAlarmActivity", "vein_kind--?> " + veinKind);
		AppUtils.logDebug("TreatmentAlarmActivity", "vein_date--?> " + veinDate);
		AppUtils.logDebug("TreatmentAlarmActivity", "exeyn--?> " + exeYn);
		AppUtils.logDebug("TreatmentAlarmActivity", "exedate--?> " + exeDate);
		AppUtils.logDebug("TreatmentAlarmActivity", "planYn--?> " + planYn);
		AppUtils.logDebug("TreatmentAlarmActivity", "plandate--?> " + planDate);
		AppUtils.logDebug("TreatmentAlarmActivity", "exehospital--?> " + exeHospital);
		AppUtils.logDebug("TreatmentAlarmActivity", "alarmyn --?> " + alarmYn);
		AppUtils.logDebug("TreatmentAlarmActivity", "contents--?> " + contents);
		AppUtils.logDebug("TreatmentAlarmActivity", "fast--?> " + fastYn);
		AppUtils.logDebug("TreatmentAlarmActivity", "monday--?> " + mondayValue);
		AppUtils.logDebug("TreatmentAlarmActivity", "tuesday--?> " + tuesdayValue);
		AppUtils.logDebug("TreatmentAlarmActivity", "wednesday--?> " + wednesdayValue);
		AppUtils.logDebug("TreatmentAlarmActivity", "thursday --?> " + thursdayValue);
		AppUtils.logDebug("TreatmentAlarmActivity", "friday--?> " + fridayValue);
		AppUtils.logDebug("TreatmentAlarmActivity", "startdate--?> " + startDateStr);
		AppUtils.logDebug("TreatmentAlarmActivity", "enddate--?> " + endDateStr);
		AppUtils.logDebug("TreatmentAlarmActivity", "checkyn --?> " + checkYn);

		// input_date is read whenever type is neither period type. Since "검사" and "외래" set type to
		// an empty string, it is read for them too.
		if (type != null && !type.equals("방사선치료") && !type.equals("항암화학요법")) {
			inputDate = intent.getStringExtra("input_date");
			AppUtils.logDebug("TreatmentAlarmActivity", "intent dateStr        ======        " + inputDate);
		}

		// 정해진 값이 텍스트 뷰에 채워지도록..
		if (!(name == null) && !(name.equals(""))) {
			// Each input is filled only for a non-empty value; otherwise the layout's own text
			// stays.
			nameInput.setText(name);
		}

		if (!(type == null) && !(type.equals(""))) {
			spinnerType.setText(type);
		}

		if (!(lesson == null) && !(lesson.equals(""))) {
			lessonInput.setText(lesson);
		}
		if (!(doctor == null) && !(doctor.equals(""))) {
			doctorInput.setText(doctor);
		}
		
		if (!(fastYn == null) && !(fastYn.equals(""))) {
			// Any non-empty fast value other than "예" checks the no radio.
			if (fastYn.equals("예")) {
				fastYesRadio.setChecked(true);
				fastNoRadio.setChecked(false);
			} else {
				fastYesRadio.setChecked(false);
				fastNoRadio.setChecked(true);
			}
		}

		// "Y" in exeYn selects the executed radio; otherwise "Y" in planYn selects the plan radio.
		// If neither is "Y", the plan default that each kind branch set above remains checked.
		if (exeYn.equals("Y")) {
			executedRadio.setChecked(true);
			planRadio.setChecked(false);
		} else if (planYn.equals("Y")) {
			executedRadio.setChecked(false);
			planRadio.setChecked(true);
		}
		
		// 혈관 종류에 따라 포트, 히크만, 피클라인을 선택한다.
		if (!(veinKind == null) && !(veinKind.equals(""))) {
			// Maps the three vein strings to their radios. An unrecognized non-empty value leaves
			// all three as the layout had them.
			if (veinKind.equals("포트")) {
				portRadio.setChecked(true);
				hickmanRadio.setChecked(false);
				picclineRadio.setChecked(false);
			} else if (veinKind.equals("히크만")) {
				portRadio.setChecked(false);
				hickmanRadio.setChecked(true);
				picclineRadio.setChecked(false);
			} else if (veinKind.equals("말초중심정맥관")) {
				portRadio.setChecked(false);
				hickmanRadio.setChecked(false);
				picclineRadio.setChecked(true);
			}
		}

		if (!(contents == null) && !(contents.equals(""))) {
			memoInput.setText(contents);
		}
		
		// settings
		if (mondayValue != null && mondayValue.equals("Y")) {
			// Each weekday box is set both ways, so its state never depends on the layout default.
			mondayBox.setChecked(true);
		} else {
			mondayBox.setChecked(false);
		}
		if (tuesdayValue != null && tuesdayValue.equals("Y")) {
			tuesdayBox.setChecked(true);
		} else {
			tuesdayBox.setChecked(false);
		}
		if (wednesdayValue != null && wednesdayValue.equals("Y")) {
			wednesdayBox.setChecked(true);
		} else {
			wednesdayBox.setChecked(false);
		}
		if (thursdayValue != null && thursdayValue.equals("Y")) {
			thursdayBox.setChecked(true);
		} else {
			thursdayBox.setChecked(false);
		}
		
		if (fridayValue != null && fridayValue.equals("Y")) {
			fridayBox.setChecked(true);
		} else {
			fridayBox.setChecked(false);
		}
		
		if (saturdayValue != null && saturdayValue.equals("Y")) {
			saturdayBox.setChecked(true);
		} else {
			saturdayBox.setChecked(false);
		}
		if (sundayValue != null && sundayValue.equals("Y")) {
			sundayBox.setChecked(true);
		} else {
			sundayBox.setChecked(false);
		}
		
		if (checkYn != null) {
			if (checkYn.equals("Y")) {
				enablePutBox.setChecked(true);
			} else {
				enablePutBox.setChecked(false);
			}
		}
		
		// set alarm date
		Calendar cal = Calendar.getInstance();

		// Starts at the current time. If parsing the chosen date below fails, this value is kept,
		// so the label shows the moment of opening rather than a stored date.
		Date convertedTime = new Date();
		
		// The same parse-then-reformat pattern serves all four dates: stored strings use
		// AppUtils.dateTimeFormat and labels use koreanDateFormat. A parse failure is only logged,
		// so cal1 keeps the time at which convertedTime1 was created.
		if (veinDate != null && !veinDate.equals("")) {
			Calendar cal1 = Calendar.getInstance();
			Date convertedTime1 = new Date();
			try {
				convertedTime1 = AppUtils.dateTimeFormat.parse(veinDate);
			} catch (Exception ex) {
				AppUtils.logDebug("TreatmentAlarmActivity",
						"Exception in parsing date 1 : " + veinDate);
			}
			cal1.setTime(convertedTime1);

			String strDate1 = AppUtils.koreanDateFormat.format(cal1.getTime());

			if (strDate1 == null) {
				// This placeholder is the text onCreateDialog treats as no date: trimmed, it is 8
				// characters, below the 13 that onCreateDialog requires.
				insertDateButton.setText("    년   월  일");
			} else {
				insertDateButton.setText(strDate1);
			}
		}
		
		if (startDateStr != null && !startDateStr.equals("")) {
			Calendar cal2 = Calendar.getInstance();
			Date convertedTime2 = new Date();
			try {
				convertedTime2 = AppUtils.dateTimeFormat.parse(startDateStr);
			} catch (Exception ex) {
				AppUtils.logDebug("TreatmentAlarmActivity",
						"Exception in parsing date 1 : " + startDateStr);
			}
			cal2.setTime(convertedTime2);

			String strDate2 = AppUtils.koreanDateFormat.format(cal2.getTime());

			if (strDate2 == null) {
				startPeriodButton.setText("    년   월  일");
			} else {
				startPeriodButton.setText(strDate2);
			}
		}
		
		// Only null is screened out here, so an empty value still goes through parsing. If that
		// throws, the label shows the current date.
		if (endDateStr != null) {
			Calendar cal3 = Calendar.getInstance();
			Date convertedTime3 = new Date();
			try {
				convertedTime3 = AppUtils.dateTimeFormat.parse(endDateStr);
			} catch (Exception ex) {
				AppUtils.logDebug("TreatmentAlarmActivity",
						"Exception in parsing date 2 : " + endDateStr);
			}
			cal3.setTime(convertedTime3);

			String strDate3 = AppUtils.koreanDateFormat.format(cal3.getTime());

			if (strDate3 == null) {
				endPeriodButton.setText("    년   월  일");
			} else {
				endPeriodButton.setText(strDate3);
			}
		}
		
		String inputStr;
		
		// Executed entries show exeDate and all others show planDate, formatted with both date and
		// time.
		if (exeYn != null && exeYn.equals("Y")) {
			try {
				convertedTime = AppUtils.dateTimeFormat.parse(exeDate);
			} catch (Exception ex) {
				AppUtils.logDebug("TreatmentAlarmActivity",
						"Exception in parsing date 3 : " + exeDate);
			}
			cal.setTime(convertedTime);
			inputStr = AppUtils.koreanDateTimeFormat.format(cal.getTime());
		} else {
			try {
				convertedTime = AppUtils.dateTimeFormat.parse(planDate);
			} catch (Exception ex) {
				AppUtils.logDebug("TreatmentAlarmActivity",
						"Exception in parsing date 4 : " + planDate);
			}
			cal.setTime(convertedTime);
			inputStr = AppUtils.koreanDateTimeFormat.format(cal.getTime());
		}
		
		AppUtils.logDebug("TreatmentAlarmActivity", "inputStr : " + inputStr);

		// Both treatment date labels receive the same text, so the value shown matches whichever
		// date row the kind made visible.
		if (inputStr == null) {
			treatmentDateButton.setText("    년   월  일   시   분");
			treatmentDateView.setText("    년   월  일   시   분");
		} else {
			treatmentDateButton.setText(inputStr);
			treatmentDateView.setText(inputStr);
		}

		// Cancel and info clicks are handled by listener classes that receive this activity, so
		// they can act on it.
		cancelButton.setOnClickListener(new TreatmentAlarmFinishListener(this));
		
		infoButton
				.setOnClickListener(new TreatmentAlarmCautionListener(this));
	}

	/**
	 * Joins the kind, a space and "일정"; for example, "치료" gives "치료 일정". It is called once by
	 * onCreate and again by initViews for the actual kind.
	 */
	private void setTitleText(String kindText) {
		TextView titleView = (TextView) findViewById(R.id.titleBackground);

		titleView.setText(kindText + " " + "일정");
	}

	/**
	 * Applies dates sent back by other screens: request 1001 updates the treatment date label,
	 * 1006 the start period and 1007 the end period. Only RESULT_FIRST_USER results are applied;
	 * RESULT_OK or a cancel leaves the labels unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001) {
			AppUtils.logDebug("TreatmentAlarmActivity", "onActivityResult() for REQ_CODE_TREATMENT_DATE_SETTING.");
			if (resultCode == RESULT_FIRST_USER) {
				AppUtils.logDebug("TreatmentAlarmActivity", "resultCode : " + resultCode);
				String treatmentInDateStr = data.getStringExtra("date");
				AppUtils.logDebug("TreatmentAlarmActivity", "treatmentInDateStr : " + treatmentInDateStr);
				// A missing "date" extra blanks the label instead of keeping the old text.
				if (treatmentInDateStr == null)
					treatmentInDateStr = "";
				treatmentDateButton.setText(treatmentInDateStr);
			}
		}
		// These are separate ifs rather than else-ifs, but the request codes differ, so at most
		// one branch runs per call.
		if(requestCode==1006) {
			AppUtils.logDebug("TreatmentAlarmActivity", "onActivityResult() for REQ_CODE_START_SETTING.");
			if(resultCode==RESULT_FIRST_USER) {
				AppUtils.logDebug("TreatmentAlarmActivity", "resultCode : "+resultCode);
				String inDateStr = data.getStringExtra("date");
				AppUtils.logDebug("TreatmentAlarmActivity", "inDateStr : "+inDateStr);
				if(inDateStr==null) inDateStr="";
				startPeriodButton.setText(inDateStr);
			}
		}
		if(requestCode==1007) {
			AppUtils.logDebug("TreatmentAlarmActivity", "onActivityResult() for REQ_CODE_END_SETTING.");
			if(resultCode ==RESULT_FIRST_USER) {
				AppUtils.logDebug("TreatmentAlarmActivity", "resultCode : "+resultCode);
				String inDateStr = data.getStringExtra("date");
				AppUtils.logDebug("TreatmentAlarmActivity", "inDateStr : "+inDateStr);
				if(inDateStr==null) inDateStr="";
				endPeriodButton.setText(inDateStr);
			}
		}
	}

	/**
	 * requestWindowFeature must come before setContentView, and setContentView must come before
	 * initViews, which looks up views in this layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.treatment_alarmdata);

		// PW 설정 관련
		if (AppUtils.getUsePassword(getApplicationContext()).equals("Y")
				&& AppUtils.usePasswordFlag == false) {
			// finish() does not return from onCreate, so the views below are still set up before
			// the activity closes. The gate applies when the password option is "Y" and
			// AppUtils.usePasswordFlag is still false.
			Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
			finish();
		}

		getResources();

		// Default title; initViews replaces it according to the kind extra.
		setTitleText("치료");
		initViews();

	}

	/**
	 * Builds the dialog for a managed-dialog id: 1 is an alert with a single confirm button, while
	 * 1106, 1107 and 1102 are date pickers for the start, end and insert labels. The framework
	 * calls this once per id and reuses the dialog, so a picker opens at the date its label showed
	 * on first use.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		String timeStr;

		AlertDialog.Builder builder;

		// cal starts at today and moves only when a label's text is taken as a date, so
		// placeholder text opens the picker on the current date.
		Calendar cal = Calendar.getInstance();
		Date convertedTime;
		int year, month, day;

		switch (id) {
		case 1:
			builder = new AlertDialog.Builder(this);
			builder.setTitle("진료일을 입력하세요.");
			builder.setPositiveButton("확인", new TreatmentAlarmDialogDismissListener(this));
			dialog = builder.create();
			break;
		case 1106:
			timeStr = startPeriodButton.getText().toString();
			convertedTime = new Date();
			// A trimmed length of at least 13 is taken as a real date; the placeholder "    년   월
			// 일" trims to 8 and is skipped. If parsing throws, cal still gets the fresh new
			// Date(), so the picker opens on today.
			if (timeStr != null && timeStr.trim().length() >= 13) {
				try {
					convertedTime = AppUtils.koreanDateFormat.parse(timeStr);
				} catch (Exception ex) {
					AppUtils.logDebug("TreatmentAlarmActivity", "Exception in parsing date  13 : " + convertedTime);
				}
				cal.setTime(convertedTime);
			}

			year = cal.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so the
			// value is passed on unchanged.
			month = cal.get(Calendar.MONTH);
			day = cal.get(Calendar.DAY_OF_MONTH);

			dialog = new DatePickerDialog(this, startPeriodListener, year, month, day);
			break;
		case 1107:
			// Same steps as 1106, but seeded from the end period label and reported through
			// endPeriodListener.
			timeStr = endPeriodButton.getText().toString();
			convertedTime = new Date();
			if (timeStr != null && timeStr.trim().length() >= 13) {
				try {
					convertedTime = AppUtils.koreanDateFormat.parse(timeStr);
				} catch (Exception ex) {
					AppUtils.logDebug("TreatmentAlarmActivity", "Exception in parsing date 14 : " + convertedTime);
				}
				cal.setTime(convertedTime);
			}

			year = cal.get(Calendar.YEAR);
			month = cal.get(Calendar.MONTH);
			day = cal.get(Calendar.DAY_OF_MONTH);

			dialog = new DatePickerDialog(this, endPeriodListener, year, month, day);
			break;
		case 1102:
			// Same steps again for the insert date label, reported through insertDateListener.
			timeStr = insertDateButton.getText().toString();
			convertedTime = new Date();
			if (timeStr != null && timeStr.trim().length() >= 13) {
				try {
					convertedTime = AppUtils.koreanDateFormat.parse(timeStr);
				} catch (Exception ex) {
					AppUtils.logDebug("TreatmentAlarmActivity", "Exception in parsing date  13 : " + convertedTime);
				}
				cal.setTime(convertedTime);
			}

			year = cal.get(Calendar.YEAR);
			month = cal.get(Calendar.MONTH);
			day = cal.get(Calendar.DAY_OF_MONTH);

			dialog = new DatePickerDialog(this, insertDateListener, year, month, day);
			break;
		}
		// Returns null for any id not listed above.
		return dialog;
	}
	
	/**
	 * Only defers to the base class; no focus handling is added here.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
}
