/*
 * Shows and edits the patient's basic information: hospital registration number, name, sex, birth
 * date and the age derived from it. onCreate first finishes the activity when a password is
 * required but AppUtils.usePasswordFlag is false. It then binds the views, hands this activity to
 * listener objects for the title, menu, birth-date, password, save and cancel buttons, and fills
 * the form from the database. loadPatientInfo reads TUMOR_INFO and shows the row with the highest
 * _ID, and onRestart repeats that load each time the activity restarts. onCreateDialog builds the
 * birth-date picker and the alert dialogs by numeric id.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;
import com.jalnefen.healths.tumor.database.TumorDatabase;

import java.util.Calendar;
import java.util.Date;

public class BasicInfoActivity extends Activity {

	/**
	 * Read from the launching intent's "mode" extra; recordId is read from "id" only when mode is
	 * present.
	 */
	String mode;
	String recordId;

	EditText hospitalNoEdit;
	EditText nameEdit;
	TextView ageView;
	private RadioGroup sexGroup;
	private RadioButton maleButton;
	private RadioButton femaleButton;
	private TitleBitmapButton passwordButton;
	private TitleBitmapButton saveButton;
	private TitleBitmapButton cancelButton;
	Button birthDateButton;
	/**
	 * Created in the constructor, so it exists before onCreateDialog builds the date picker for
	 * dialog 1102.
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener;
	private TumorDatabase database;

	public BasicInfoActivity() {
		super();
		dateSetListener = new BasicInfoDateSetListener(this);
	}

	private void setupBackButton(Resources res) {

		TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);

		backButton.setBackgroundBitmap(R.drawable.title_back_button,
				R.drawable.title_back_button_clicked);

		backButton.setOnClickListener(new BasicInfoCancelListener(this));
	}

	private void setTitleText() {

		TextView text = (TextView) findViewById(R.id.titleBackground);

		text.setText("기본 정보");
	}

	private void setupMenuButtons(Resources res) {
		TitleBitmapButton menu1Button = (TitleBitmapButton) findViewById(R.id.menu1Button);
		menu1Button.setBackgroundBitmap(R.drawable.menu_button_01_normal, R.drawable.menu_button_01_clicked);

		TitleBitmapButton menu2Button = (TitleBitmapButton) findViewById(R.id.menu2Button);
		menu2Button.setBackgroundBitmap(R.drawable.menu_button_02_normal, R.drawable.menu_button_02_clicked);

		TitleBitmapButton menu3Button = (TitleBitmapButton) findViewById(R.id.menu3Button);
		menu3Button.setBackgroundBitmap(R.drawable.menu_button_03_normal, R.drawable.menu_button_03_clicked);

		TitleBitmapButton menu4Button = (TitleBitmapButton) findViewById(R.id.menu4Button);
		menu4Button.setBackgroundBitmap(R.drawable.menu_button_04_normal, R.drawable.menu_button_04_clicked);

		TitleBitmapButton menu5Button = (TitleBitmapButton) findViewById(R.id.menu5Button);
		menu5Button.setBackgroundBitmap(R.drawable.menu_button_05_clicked, R.drawable.menu_button_05_clicked);
		
		menu1Button.setOnClickListener(new BasicInfoMenu1Listener(this));
		menu2Button.setOnClickListener(new BasicInfoMenu2Listener(this));
		menu3Button.setOnClickListener(new BasicInfoMenu3Listener(this));
		menu4Button.setOnClickListener(new BasicInfoMenu4Listener(this));
		menu5Button.setOnClickListener(new BasicInfoMenu5Listener(this));
	}

	/**
	 * Returns "M" or "F" for the checked radio button, or an empty string when neither is checked.
	 */
	public String getSex() {

		String sexStr = "";

		int checkId = sexGroup.getCheckedRadioButtonId();

		if (maleButton.getId() == checkId) {
			sexStr = "M";
		} else if (femaleButton.getId() == checkId) {
			sexStr = "F";
		}

		return sexStr;
	}

	public void loadPatientInfo(String id) {

		// Sorting by _ID descending and reading only the first row shows the most recently
		// inserted record; an empty table leaves the form unchanged.
		StringBuffer sb = new StringBuffer(
				"select _ID,NAME,HOSPITAL_NO,BIRTH_DATE,SEX,CHECK_YN "
						+ " from TUMOR_INFO " + " order by _ID desc");

		String selectSQL = sb.toString();

		Cursor cursor = database.executeQuery(selectSQL);

		cursor.getColumnIndex("_ID");
		int nameIndex = cursor.getColumnIndex("NAME");
		int hosIndex = cursor.getColumnIndex("HOSPITAL_NO");
		int birthIndex = cursor.getColumnIndex("BIRTH_DATE");
		int sexIndex = cursor.getColumnIndex("SEX");

		if (cursor.moveToNext()) {

			String nameVal;
			String hosVal;
			String birthVal;
			String gender;

			cursor.getInt(0);

			/* 환자명 설정 */
			nameVal = cursor.getString(nameIndex);
			/* 등록번호 설정 */
			hosVal = cursor.getString(hosIndex);
			/* 생년월일 설정 */
			birthVal = cursor.getString(birthIndex);

			gender = cursor.getString(sexIndex);

			// Uses the same "F"/"M" codes getSex produces; any other value leaves both radio
			// buttons as they were.
			if (gender.equals("F")) {
				femaleButton.setChecked(true);
			}

			if (gender.equals("M")) {
				maleButton.setChecked(true);
			}

			// A birth date is shown only when the trimmed string is longer than eight characters;
			// shorter or null values clear the age field instead.
			if (birthVal!=null && birthVal.trim().length() > 8) {

				Calendar calendar = Calendar.getInstance();

				Date date = new Date();

				try {
					// If parsing fails, date keeps the current time, so the button shows today and
					// the age is computed from now.
					date = AppUtils.dateFormat.parse(birthVal);
				} catch (Exception e) {
					AppUtils.logDebug(
							"BasicInfoActivity",
							"Exception in parsing date : "
									+ "");
				}

				calendar.setTime(date);

				// The stored value is parsed with AppUtils.dateFormat but displayed with
				// koreanDateFormat. onCreateDialog parses the button text back with
				// koreanDateFormat, so the display format and that parse must stay paired.
				String buttonText = AppUtils.koreanDateFormat.format(calendar
						.getTime());

				birthDateButton.setText(buttonText);

				String age = AppUtils.getElapsedText(date);
				
				AppUtils.logDebug("BasicInfoActivity","old  :    "+age);
				
				ageView.setText(age);
			} else {

				ageView.setText("");
			}

			/* 환자명 출력 */
			nameEdit.setText(nameVal);
			/* 환자 등록번호 출력 */
			hospitalNoEdit.setText(hosVal);
		}

		cursor.close();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intentData) {
		super.onActivityResult(requestCode, resultCode, intentData);
		// Request code 1001 with result code 2 carries the chosen date in the "date" extra; a
		// missing extra blanks the button instead of showing null.
		if (requestCode == 1001) {
			AppUtils.logDebug(
					"BasicInfoActivity",
					"onActivityResult() for REQ_CODE_BIRTH_DATE_SETTING.");
			if (resultCode == 2) {
				AppUtils.logDebug("BasicInfoActivity", "resultCode : "
						+ resultCode);

				String dateStr = intentData.getStringExtra("date");

				AppUtils.logDebug("BasicInfoActivity", "inDateStr : " + dateStr);
				if (dateStr == null) {
					dateStr = "";
				}

				birthDateButton.setText(dateStr);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.basic_info);

		// When the saved setting requires a password and usePasswordFlag is still false, the user
		// sees '정상적인 접근이 아닙니다' (not a normal access) and the activity finishes.
		if (AppUtils.getUsePassword(getApplicationContext()).equals("Y")
				&& AppUtils.usePasswordFlag == false) {
			Toast.makeText(BasicInfoActivity.this, "정상적인 접근이 아닙니다.",
					Toast.LENGTH_SHORT).show();
			finish();
		}

		// Keeps the soft keyboard hidden when the screen opens, even though it starts with
		// editable fields.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		Intent intent = getIntent();

		if (intent != null) {
			mode = intent.getStringExtra("mode");

			if (mode != null) {
				recordId = intent.getStringExtra("id");
			}
		}

		Resources res = getResources();

		hospitalNoEdit = (EditText) findViewById(R.id.edit_no);
		nameEdit = (EditText) findViewById(R.id.edit_nm);
		ageView = (TextView) findViewById(R.id.edit_old);
		sexGroup = (RadioGroup) findViewById(R.id.rad_g);
		maleButton = (RadioButton) findViewById(R.id.g_m);
		femaleButton = (RadioButton) findViewById(R.id.g_w);

		setupBackButton(res);
		setTitleText();
		setupMenuButtons(res);

		// Must be assigned before loadPatientInfo at the end of onCreate, which queries through
		// it.
		database = TumorDatabase.getInstance(this);

		birthDateButton = (Button) findViewById(R.id.birthDateButton);
		birthDateButton.setOnClickListener(new BasicInfoBirthDateListener(this));

		passwordButton = (TitleBitmapButton) findViewById(R.id.btn_passward);

		passwordButton.setPadding(0, 0, 0, 15);
		passwordButton.setBackgroundBitmap(R.drawable.img_button_clicked, R.drawable.img_button);
		// 비밀번호 설정
		passwordButton.setOnClickListener(new BasicInfoPasswordListener(this));

		saveButton = (TitleBitmapButton) findViewById(R.id.btn_save);

		saveButton.setPadding(0, 0, 0, 15);
		saveButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		saveButton.setOnClickListener(new BasicInfoSaveListener(this));

		cancelButton = (TitleBitmapButton) findViewById(R.id.btn_cancel);

		cancelButton.setPadding(0, 0, 0, 15);
		cancelButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		cancelButton.setOnClickListener(new BasicInfoCloseListener(this));

		// Runs last because it writes into the text fields, radio buttons and birth-date button
		// bound above.
		loadPatientInfo(recordId);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
		// Seeds the picker with the date shown on the birth-date button, parsed with
		// koreanDateFormat; if that text cannot be parsed, the picker opens on today.
		case 1102:
			String buttonText = birthDateButton.getText().toString();

			Calendar calendar = Calendar.getInstance();

			Date date = new Date();

			try {
				date = AppUtils.koreanDateFormat.parse(buttonText);
			} catch (Exception e) {
				AppUtils.logDebug("BasicInfoActivity",
						"Exception in parsing date : " + date);
			}

			calendar.setTime(date);

			int year = calendar.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, the same convention DatePickerDialog expects, so it is
			// passed through unchanged.
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);

			dialog = new DatePickerDialog(this, dateSetListener, year, month,
					day);

			break;
		// Warns that the birth date cannot be a future date.
		case 1002:

			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
			builder1.setTitle("생년월일은 미래일자로 하실 수 없습니다.");
			builder1.setPositiveButton("확인",
					new BasicInfoDialogCancelShowListener(this));

			dialog = builder1.create();
			break;
		// Asks the user to enter a birth date.
		case 2:

			AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
			builder2.setTitle("생년월일을 입력하세요.");
			builder2.setPositiveButton("확인",
					new BasicInfoDialogCancelListener(this));

			dialog = builder2.create();
			break;
		// Dialog id 1001 confirms the information was updated; it is unrelated to request code
		// 1001 in onActivityResult.
		case 1001:

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("기본정보가 수정되었습니다.");
			builder.setPositiveButton("확인",
					new BasicInfoDialogCancelFinishListener(this));

			dialog = builder.create();
			break;
		}
		// Ids other than the four handled above return null.
		return dialog;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		
		// Reloads on every restart so the form shows the current newest row after returning from
		// another screen.
		loadPatientInfo(recordId);
	}
}
