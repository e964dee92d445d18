/*
 * Lists one month's entries from the TREATMENT table of the shared TumorPlannerActivity.database;
 * the month comes from the "year" and "month" intent extras. onCreate builds the zero-padded
 * "YYYY-MM" key in yearMonth, shows the month and calls loadTreatments. loadTreatments refills the
 * TreatmentListAdapter that the TreatmentListView displays. When a child started with request code
 * 1003 or 1004 returns RESULT_FIRST_USER, onActivityResult reloads the list and switches the
 * empty-month background. The Back key finishes this screen with RESULT_FIRST_USER through
 * finishWithResult.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;

public class ScheduleListActivity extends Activity {

	private TextView dateText;

	/**
	 * Column header, hidden when the month has no entries.
	 */
	TextView listTitle1;
	private TextView listTitle2;
	TreatmentListAdapter adapter;
	TreatmentListView listView;
	/**
	 * onCreate gives it memoimg_text for an empty month, and onActivityResult chooses between
	 * memoimg_text and memoimg.
	 */
	LinearLayout contentLayout;
	int year;
	int month;
	/**
	 * Row count from the last loadTreatments, or -1 when the database was null.
	 */
	int treatmentCount = 0;
	/**
	 * Key compared against the first seven characters of the stored date columns.
	 */
	String yearMonth;
	String selectedDate;

	private void initBackButton(Resources res) {
		TitleBitmapButton backButton = (TitleBitmapButton) findViewById(R.id.backButton);
		backButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
		backButton.setOnClickListener(new ScheduleBackClickListener(this));
	}

	/**
	 * Prefixes a zero below 10: 3 becomes "03" and 12 stays "12"; a four-digit year passes
	 * unchanged.
	 */
	static String padTwoDigits(int i) {
		return (i < 10) ? ("0" + String.valueOf(i)) : String.valueOf(i);
	}

	private void setTitleText() {
		TextView title = (TextView) findViewById(R.id.titleBackground);
		title.setText("일정리스트 ");
	}

	/**
	 * Shows the month exactly as it came in the intent, without adding one, the same value
	 * yearMonth uses; for the query to match stored dates it must be 1-based.
	 */
	final void showDate() {
		this.dateText = ((TextView) findViewById(R.id.dateText));
		this.dateText.setText(new StringBuilder(String.valueOf(this.year)).append("년 ")
				.append(this.month).append("월 ").toString());

		AppUtils.logDebug("ScheduleListActivity", "dateText : " + this.year + "년 " + this.month
				+ "월 ");
	}
	private void initButtons() {
		TitleBitmapButton treatmentButton = (TitleBitmapButton) findViewById(R.id.treatmentbtn);
		treatmentButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		treatmentButton.setOnClickListener(new TreatmentClickListener(this));

		TitleBitmapButton beforeButton = (TitleBitmapButton) findViewById(R.id.beforebtn);
		beforeButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		beforeButton.setOnClickListener(new BeforeClickListener(this));
	}

	/**
	 * Returns RESULT_FIRST_USER, the code this class itself reloads on in onActivityResult, with a
	 * fixed "name" extra.
	 */
	final void finishWithResult() {
		Intent intent = new Intent();
		intent.putExtra("name", "value");

		setResult(RESULT_FIRST_USER, intent);
		finish();
	}

	/**
	 * Queries this month's rows, clears the adapter and adds one TreatmentItem per row in
	 * ORDER_DATE order, then returns the row count. When the database is null it returns -1 and
	 * leaves the adapter untouched. The adapter must exist before the call.
	 */
	public int loadTreatments() {
		int cursorCount = -1;

		// Entries planned or done in this month, plus treatments whose period covers it
		String sql = "select _id, TUMOR_ID ,NAME ,TYPE , KIND, LESSON ,DOCTOR, VEIN_KIND, VEIN_DATE "
				+ " , EXE_YN,EXE_DATE,PLAN_YN,PLAN_DATE,EXE_HOSPITAL,ALARM_YN,CONTENTS, FAST"
				+ ",MONDAY, TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY,START_DATE,END_DATE,CHECK_YN,ORDER_DATE from"
				+ " TREATMENT where"
				+ " (((SUBSTR(PLAN_DATE,1,7) = '"
				+ this.yearMonth
				+ "' or SUBSTR(EXE_DATE,1,7) = '"
				+ this.yearMonth
				+ "'))"
				+ " or (KIND = '치료' and (TYPE = '방사선치료' or TYPE = '항암화학요법') and "
				+ " SUBSTR(START_DATE,1,7) <= '"
				+ this.yearMonth
				+ "' and"
				+ " SUBSTR(END_DATE,1,7) >= '" + this.yearMonth + "')) " + "order by ORDER_DATE asc";

		// The range test compares "YYYY-MM" strings. Both sides are zero-padded, so text order
		// matches calendar order: a course running from month 01 to 05 appears in the lists for 01
		// through 05. This range match applies only to KIND 치료 rows with one of the two listed
		// TYPE values.
		if (TumorPlannerActivity.database != null) {
			Cursor curTreatment = TumorPlannerActivity.database.executeQuery(sql);
			AppUtils.logDebug("ScheduleListActivity", "SQL : " + sql + "\n");

			cursorCount = curTreatment.getCount();
			AppUtils.logDebug("ScheduleListActivity", "cursor count1 : " + cursorCount + "\n");

			this.adapter.clear();

			Resources res = getResources();

			// The loop is driven by the count; the cursor starts before the first row, so the
			// first moveToNext lands on row 0.
			for (int i = 0; i < cursorCount; ++i) {
				curTreatment.moveToNext();
				String id = curTreatment.getString(0);
				String tumorId = curTreatment.getString(1);
				String treatmentName = curTreatment.getString(2);
				String type = curTreatment.getString(3);
				String kind = curTreatment.getString(4);
				String lesson = curTreatment.getString(5);
				String doctor = curTreatment.getString(6);
				String veinKind = curTreatment.getString(7);
				String veinDate = curTreatment.getString(8);
				String exeYn = curTreatment.getString(9);
				String exeDateStr2 = curTreatment.getString(10);
				// Null execute, plan, start and end dates become empty strings before reaching
				// TreatmentItem, while every other column is passed as read, nulls included.
				String exeDateStr = "";
				if (exeDateStr2 != null) {
					exeDateStr = exeDateStr2;
				}
				String planYn = curTreatment.getString(11);
				String planDateStr2 = curTreatment.getString(12);
				String planDateStr = "";
				if (planDateStr2 != null) {
					planDateStr = planDateStr2;
				}
				String exeHospital = curTreatment.getString(13);
				String alarmYn = curTreatment.getString(14);
				String contents = curTreatment.getString(15);
				String fast = curTreatment.getString(16);
				String monday = curTreatment.getString(17);
				String tuesday = curTreatment.getString(18);
				String wednesday = curTreatment.getString(19);
				String thursday = curTreatment.getString(20);
				String friday = curTreatment.getString(21);
				String saturday = curTreatment.getString(22);
				String sunday = curTreatment.getString(23);
				String startDateStr = curTreatment.getString(24);
				if (startDateStr == null) {
					startDateStr = "";
				}
				String endDateStr = curTreatment.getString(25);
				if (endDateStr == null) {
					endDateStr = "";
				}

				String checkYn = curTreatment.getString(26);

				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("curId --?> ").append(
						id).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("tumorId --?> ").append(
						tumorId).toString());
				AppUtils.logDebug("ScheduleListActivity",
						new StringBuilder("name--?> ").append(treatmentName).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("type--?> ").append(
						type).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("kind--?> ").append(
						kind).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("lesson--?> ").append(
						lesson).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("dosctor--?> ").append(
						doctor).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("vein_kind--?> ")
						.append(veinKind).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("vein_date--?> ")
						.append(veinDate).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("exeyn--?> ").append(
						exeYn).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("exedate--?> ").append(
						exeDateStr2).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("planYn--?> ").append(
						planYn).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("plandate--?> ").append(
						planDateStr2).toString());
				AppUtils.logDebug("ScheduleListActivity",
						new StringBuilder("exehospital--?> ").append(exeHospital).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("alarmyn --?> ")
						.append(alarmYn).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("contents--?> ")
						.append(contents).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("fast--?> ").append(
						fast).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("monday--?> ").append(
						monday).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("tuesday--?> ").append(
						tuesday).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("wednesday--?> ")
						.append(wednesday).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("thursday --?> ")
						.append(thursday).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("friday--?> ").append(
						friday).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("saturday--?> ")
						.append(saturday).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("sunday--?> ").append(
						sunday).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("startdate--?> ")
						.append(startDateStr).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("enddate--?> ").append(
						endDateStr).toString());
				AppUtils.logDebug("ScheduleListActivity", new StringBuilder("checkyn --?> ")
						.append(checkYn).toString());

				// KIND picks the check icon for 치료, 검사 or 외래, and any other kind leaves the icon
				// null.
				Drawable icon = null;
				if (kind.equals("치료"))
					icon = res.getDrawable(R.drawable.care_check);
				else if (kind.equals("검사"))
					icon = res.getDrawable(R.drawable.test_check);
				else if (kind.equals("외래"))
					icon = res.getDrawable(R.drawable.out_check);

				this.adapter.add(new TreatmentItem(icon, id, tumorId, treatmentName, type, kind,
						lesson, doctor, veinKind, veinDate, exeYn, exeDateStr, planYn, planDateStr,
						exeHospital, alarmYn, contents, fast, monday, tuesday, wednesday, thursday,
						friday, saturday, sunday, startDateStr, endDateStr, checkYn));
			}

			curTreatment.close();
		}

		return cursorCount;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The log names these codes as the treatment add and modify requests; other request codes
		// are ignored.
		if ((requestCode == 1003) || (requestCode == 1004)) {
			AppUtils.logDebug(
					"ScheduleListActivity",
					"onActivityResult() for REQ_CODE_TREAT_ADD or REQ_CODE_TREAT_MODIFY");
			// The list reloads only on RESULT_FIRST_USER; any other result leaves it as it was.
			if (resultCode == RESULT_FIRST_USER) {
				AppUtils.logDebug("ScheduleListActivity", "resultCode : " + resultCode);
				this.treatmentCount = loadTreatments();

				AppUtils.logDebug("ScheduleListActivity", "treatmentCount  : "
						+ this.treatmentCount);
				// Unlike onCreate, this sets both states, so a month that gains entries gets its
				// header and memoimg background back.
				if (this.treatmentCount == 0) {
					this.listTitle1.setVisibility(View.GONE);
					this.contentLayout.setBackgroundResource(R.drawable.memoimg_text);
				} else {
					this.listTitle1.setVisibility(View.VISIBLE);
					this.contentLayout.setBackgroundResource(R.drawable.memoimg);
				}
				// Setting the adapter again and notifying it redraws the view with the rows
				// loadTreatments just added.
				this.listView.setAdapter(this.adapter);
				this.adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.schedule_list);
		// Reject access when a password is required but has not been entered
		if ((AppUtils.getUsePassword(getApplicationContext()).equals("Y"))
				&& (!AppUtils.usePasswordFlag)) {
			Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();

			finish();
		}

		// finish() above does not stop onCreate, so the setup below still runs for a rejected
		// access.
		Resources res = getResources();

		initBackButton(res);

		setTitleText();

		Intent i = getIntent();
		// Missing extras default to 0, which padTwoDigits turns into "00".
		this.year = i.getIntExtra("year", 0);
		this.month = i.getIntExtra("month", 0);
		AppUtils.logDebug("ScheduleListActivity", "year : " + this.year);
		AppUtils.logDebug("ScheduleListActivity", "month : " + this.month);

		this.yearMonth = (new StringBuilder(padTwoDigits(this.year)).append("-")
				.append(padTwoDigits(this.month)).toString());

		showDate();
		initButtons();

		this.listTitle1 = ((TextView) findViewById(R.id.listViewTitle01));
		this.listTitle2 = ((TextView) findViewById(R.id.listViewTitle02));

		// The adapter is created before loadTreatments, which clears and fills it.
		this.adapter = new TreatmentListAdapter(this);
		this.listView = ((TreatmentListView) findViewById(R.id.listView01));
		this.treatmentCount = loadTreatments();

		AppUtils.logDebug("ScheduleListActivity", "treatmentCount  : " + this.treatmentCount);

		// contentLayout is looked up after loading but before the empty-month check that needs it.
		this.contentLayout = ((LinearLayout) findViewById(R.id.showcontent1));
		// A count of -1 from a null database does not equal 0, so the header stays visible and the
		// background is left unchanged.
		if (this.treatmentCount == 0) {
			this.listTitle1.setVisibility(View.GONE);
		}
		if (this.treatmentCount == 0) {
			this.contentLayout.setBackgroundResource(R.drawable.memoimg_text);
		}
		this.listView.setAdapter(this.adapter);

		this.listView.setOnDataSelectionListener(new DataSelectionListener(this));

		TitleBitmapButton monthPreviousButton = (TitleBitmapButton) findViewById(R.id.monthPrevious);
		monthPreviousButton.setBackgroundBitmap(R.drawable.arrow_left, R.drawable.arrow_left_clicked);
		monthPreviousButton.setOnClickListener(new MonthPreviousClickListener(this));

		TitleBitmapButton monthNextButton = (TitleBitmapButton) findViewById(R.id.monthNext);
		monthNextButton.setBackgroundBitmap(R.drawable.arrow_right, R.drawable.arrow_right_clicked);
		monthNextButton.setOnClickListener(new MonthNextClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		// Handling Back here returns RESULT_FIRST_USER instead of the RESULT_CANCELED a default
		// back press gives, and marks the key as consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AppUtils.logDebug("ScheduleListActivity", "KeyEvent is KEYCODE_BACK.");
			finishWithResult();

			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
