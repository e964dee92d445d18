/*
 * Shows the treatments and memos recorded for one calendar day, and lets child screens add or
 * change them. onCreate reads year, month, day and weekday from the launching intent and builds
 * dateString as "yyyy-MM-dd 00:00:00". loadMemos and loadTreatments then query
 * TumorPlannerActivity.database and refill the two adapters. The counts they return decide whether
 * each list title shows, how tall the treatment list is and which background the content area
 * gets. onActivityResult reruns the matching loader when a child screen reports a change, and the
 * back key ends the screen with RESULT_FIRST_USER. Both adapters must exist before either loader
 * runs, since each loader clears its adapter.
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

public class CalendarListViewActivity extends Activity {
	
	/**
	 * Date parts from the intent extras; each is 0 when its extra is missing.
	 */
	int year;
	int month;
	int day;
	/**
	 * Weekday name as passed in; it is shown after the date and mapped by
	 * AppUtils.getEnglishWeekday to the column name used in the treatment query.
	 */
	String weekDay;
	/**
	 * Latest results of loadMemos and loadTreatments. A value of -1 means the database was null,
	 * and the background checks count -1 as non-zero.
	 */
	int memoCount = 0;
	int treatmentCount = 0;
	
	private TextView dateText;
	private LinearLayout contentLayout;
	/**
	 * Zero-padded day key; for month 3 and day 7 it ends in "-03-07 00:00:00". Its first 10
	 * characters are matched against stored date columns, and the whole string is compared with
	 * START_DATE and END_DATE.
	 */
	String dateString;
	MemoAdapter memoAdapter;
	MemoListView memoListView;
	TreatmentListView treatmentListView;
	TreatmentListAdapter treatmentAdapter;
	private TextView treatmentTitle;
	private TextView memoTitle;
	
	/**
	 * Pads only single digits: 7 gives "07", while 12 and four-digit years pass through unchanged.
	 */
	private static String padTwoDigits(int number) {
		return (number >= 10 ? String.valueOf(number) : "0" + String.valueOf(number) );
	}
	
	private void setupBackButton(Resources res) {
		TitleBitmapButton closeBtn = (TitleBitmapButton) findViewById(R.id.backButton);
		closeBtn.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
		
		closeBtn.setOnClickListener(new CalendarListCloseListener(this));
	}
	
	private void setTitleText() {
		TextView titleBackground = (TextView) findViewById(R.id.titleBackground);
		titleBackground.setText("일정 보기");
	}
	
	/**
	 * Unlike dateString, the header uses unpadded numbers, so month 3 shows as "3월".
	 */
	private void showDate() {
		
		dateText = (TextView) findViewById(R.id.dateText);
		String s = Integer.toString(year) + "년 " + Integer.toString(month) + "월 " + Integer.toString(day) + "일 " + weekDay + "요일";			
		dateText.setText(s);
		AppUtils.logDebug("CalendarListViewActivity", "dateText : " + Integer.toString(year) + "년 " + Integer.toString(month) + "월 " + Integer.toString(day) + "일 " + weekDay + "요일");
	}
	
	private void setupButtons() {
		
		// 기록 버튼 추가
		TitleBitmapButton recordButton = (TitleBitmapButton) findViewById(R.id.treatmentbtn);
		recordButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		recordButton.setOnClickListener(new CalendarListTreatmentAddListener(this));
		
		// 데이터 버튼 추가
		TitleBitmapButton dataButton = (TitleBitmapButton) findViewById(R.id.databtn);
		dataButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		dataButton.setOnClickListener(new CalendarListMemoAddListener(this));
		
		TitleBitmapButton refreshButton = (TitleBitmapButton) findViewById(R.id.beforebtn);
		refreshButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		refreshButton.setOnClickListener(new CalendarListRefreshListener(this));
	}
	
	/**
	 * The "name" extra carries no data. CalendarMonthViewActivity, for request code 1, refills its
	 * month when it receives RESULT_FIRST_USER.
	 */
	final void returnResult() {
		Intent intent = new Intent();
		intent.putExtra("name", "value");
		setResult(RESULT_FIRST_USER, intent);
		finish();
	}
	
	/**
	 * Returns the number of matching treatment rows and puts one TreatmentItem per row into
	 * treatmentAdapter. It returns -1 without touching the adapter when the database is null.
	 */
	public int loadTreatments() {
		String weekDayEng = AppUtils.getEnglishWeekday(weekDay);		
		// A row matches when the date part of PLAN_DATE or EXE_DATE equals the day. It also
		// matches when it is a KIND '치료' row of one of the two listed TYPEs, its
		// START_DATE..END_DATE range covers dateString, and its weekday column (weekDayEng,
		// spliced in as a column name) is 'Y'. The '00' test drops this recurring part when the
		// day is 0, as happens when the day extra is missing. The range checks are string
		// comparisons and rely on zero-padded "yyyy-MM-dd" values.
		String sql = "select _id, TUMOR_ID ,NAME ,TYPE , KIND, LESSON ,DOCTOR, " +
				"VEIN_KIND, VEIN_DATE, EXE_YN, EXE_DATE,PLAN_YN,PLAN_DATE,EXE_HOSPITAL," +
				"ALARM_YN,CONTENTS, FAST,MONDAY, TUESDAY," +
				"WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY," +
				"START_DATE, END_DATE, CHECK_YN, ORDER_DATE from TREATMENT " +
				"where  (((SUBSTR(PLAN_DATE,1,10) = '" + dateString.substring(0, 10) + "' or " +
				"   SUBSTR(EXE_DATE,1,10) = '" + dateString.substring(0, 10) + "')) " +
				"or (KIND = '치료' and '" + dateString.substring(8, 10) + "' != '00' " +
				"and (TYPE = '방사선치료' or TYPE = '항암화학요법') " +
				"and  START_DATE <= '" + dateString + "' " +
				"and END_DATE >= '" + dateString + "' " +
				"and " + weekDayEng + " = 'Y')) order by ORDER_DATE asc";
		AppUtils.logDebug("CalendarListViewActivity", "SQL : " + sql + "\n");
		
		// null check for database
		if(TumorPlannerActivity.database == null) {
			return -1;
		}
		
		Cursor cursor = TumorPlannerActivity.database.executeQuery(sql);
		int recordCount = cursor.getCount();
		AppUtils.logDebug("CalendarListViewActivity", "cursor count : " + recordCount + "\n");
    		
		// The adapter is cleared only after the query has run, so a null database leaves the
		// previous items in place.
		treatmentAdapter.clear();
		// 리소스 가져오기
		Resources res = getResources();

		// The cursor starts before the first row, so moveToNext inside the loop visits each of the
		// recordCount rows in ORDER_DATE order.
		for (int i = 0; i < recordCount; i++) {
			cursor.moveToNext();
			
			// Column indexes follow the order of the select list; adding or reordering columns in
			// the SQL means shifting every index below.
			String curId = cursor.getString(0);
			String tumorId = cursor.getString(1);
			String name = cursor.getString(2);
			String type = cursor.getString(3);
			String kind = cursor.getString(4);
			String lesson = cursor.getString(5);
			String dosctor = cursor.getString(6);
			String vein_kind = cursor.getString(7);
			String vein_date = cursor.getString(8);
			
			String exeyn = cursor.getString(9);
			String exedateValue = cursor.getString(10);
			// The four date columns are turned from null into "" before reaching TreatmentItem;
			// the other columns are passed on as read, possibly null.
			String exedate = "";
			if(exedateValue != null) exedate = exedateValue;
			String planYn = cursor.getString(11);
			
			String plandateValue = cursor.getString(12);
			String plandate = "";
			if(plandateValue != null) plandate = plandateValue;
			String exehospital = cursor.getString(13);
			
			String alarmyn = cursor.getString(14);
			String contents = cursor.getString(15);
			String fast = cursor.getString(16);
			String monday = cursor.getString(17);
			String tuesday = cursor.getString(18);
			String wednesday = cursor.getString(19);
			String thursday = cursor.getString(20);
			String friday = cursor.getString(21);
			String saturday = cursor.getString(22);	
			String sunday = cursor.getString(23);	
			
			String startdate = "";
			if(cursor.getString(24) != null) startdate = cursor.getString(24);
			String enddate = "";
			if(cursor.getString(25) != null) enddate = cursor.getString(25);
			String checkyn =  cursor.getString(26);
			
			AppUtils.logDebug("CalendarListViewActivity", "curId --?> " + curId);
			AppUtils.logDebug("CalendarListViewActivity", "tumorId --?> " + tumorId);
			AppUtils.logDebug("CalendarListViewActivity", "name--?> " + name);
			AppUtils.logDebug("CalendarListViewActivity", "type--?> " + type);
			AppUtils.logDebug("CalendarListViewActivity", "kind--?> " + kind);
			AppUtils.logDebug("CalendarListViewActivity", "lesson--?> "+ lesson);
			AppUtils.logDebug("CalendarListViewActivity", "dosctor--?> " + dosctor);
			AppUtils.logDebug("CalendarListViewActivity", "vein_kind--?> " +vein_kind);
			AppUtils.logDebug("CalendarListViewActivity", "vein_date--?> " + vein_date);
			AppUtils.logDebug("CalendarListViewActivity", "exeyn--?> "+ exeyn);
			AppUtils.logDebug("CalendarListViewActivity", "exedate--?> " + exedateValue);
			AppUtils.logDebug("CalendarListViewActivity", "planYn--?> " + planYn);
			AppUtils.logDebug("CalendarListViewActivity", "plandate--?> " +plandateValue);
			AppUtils.logDebug("CalendarListViewActivity","exehospital--?> " +exehospital);
			AppUtils.logDebug("CalendarListViewActivity", "alarmyn --?> " + alarmyn);
			AppUtils.logDebug("CalendarListViewActivity","contents--?> "+  contents);
			AppUtils.logDebug("CalendarListViewActivity","fast--?> " + fast);
			AppUtils.logDebug("CalendarListViewActivity","monday--?> " + monday);
			AppUtils.logDebug("CalendarListViewActivity","tuesday--?> " + tuesday);
			AppUtils.logDebug("CalendarListViewActivity","wednesday--?> " + wednesday);
			AppUtils.logDebug("CalendarListViewActivity","thursday --?> " + thursday);
			AppUtils.logDebug("CalendarListViewActivity","friday--?> " +friday) ;
			AppUtils.logDebug("CalendarListViewActivity","saturday--?> " + saturday);
			AppUtils.logDebug("CalendarListViewActivity","sunday--?> " + sunday);
			AppUtils.logDebug("CalendarListViewActivity","startdate--?> " + startdate);
			AppUtils.logDebug("CalendarListViewActivity","enddate--?> " + enddate);
			AppUtils.logDebug("CalendarListViewActivity","checkyn --?> " + checkyn);
			
			// Kinds other than the three listed leave the icon null.
			Drawable icon = null;
			if(kind.equals("치료")) {
				icon = res.getDrawable(R.drawable.care_check);
			} 
			else if(kind.equals("검사")) {
				icon = res.getDrawable(R.drawable.test_check);
			}
			else if(kind.equals("외래")) {
				icon = res.getDrawable(R.drawable.out_check);
			}
			                          
			treatmentAdapter.add(new TreatmentItem(icon, curId, tumorId, 
					name, type, kind, lesson, 
					dosctor, vein_kind, vein_date, 
					exeyn, exedate,planYn,plandate,exehospital,
					alarmyn,contents,fast,monday,
					tuesday,wednesday,thursday,
					friday,saturday,sunday, 
					startdate, enddate,checkyn));
		}
	
		cursor.close();
		return recordCount;
	}
	
	/**
	 * Returns the number of CALENDARMEMO rows whose INPUT_DATE date part equals the day, and
	 * refills memoAdapter with them in _id order. It returns -1 and leaves the adapter as it was
	 * when the database is null.
	 */
	public int loadMemos() {
		
		String sql = "select _id, TUMOR_ID, KIND, CONDITION, INPUT_DATE, CONTENTS from CALENDARMEMO " +
							"where SUBSTR(INPUT_DATE,1,10) = '" + dateString.substring(0, 10) + "' order by _id asc";
		AppUtils.logDebug("CalendarListViewActivity", "SQL : " + sql + "\n");
		
		// null check for database
		if(TumorPlannerActivity.database == null) {
			return -1;
		}
		
		Cursor cursor = TumorPlannerActivity.database.executeQuery(sql);
		int recordCount = cursor.getCount();
		AppUtils.logDebug("CalendarListViewActivity", "cursor count : " + recordCount + "\n");
		
		memoAdapter.clear();
		// 리소스 가져오기
		Resources res = getResources();

		for (int i = 0; i < recordCount; i++) {
			cursor.moveToNext();
			
			String memoId = cursor.getString(0);
			AppUtils.logDebug("CalendarListViewActivity", "memoId : " + memoId);
			
			String tumorId = cursor.getString(1);
			AppUtils.logDebug("CalendarListViewActivity", "tumorId : " + tumorId);
			
			String kind = cursor.getString(2);
			AppUtils.logDebug("CalendarListViewActivity", "kind : " + kind);
			
			String condition = cursor.getString(3);
			AppUtils.logDebug("CalendarListViewActivity", "condition : " + condition);
			

			String inputDateStr = cursor.getString(4);
			AppUtils.logDebug("CalendarListViewActivity", "inputDateStr : " + inputDateStr);
			
			String contents = cursor.getString(5);
			AppUtils.logDebug("CalendarListViewActivity", "contents : " + contents);
			                          
			memoAdapter.add(new MemoItem(memoId, tumorId, kind, condition, inputDateStr, contents));
		}
	
		cursor.close();
		return recordCount;
	}
	
	/**
	 * The log lines label request codes 1001/1002 and 1003/1004 as add and modify requests. In the
	 * first pair, result code 2 reloads memos and RESULT_FIRST_USER reloads treatments; any other
	 * request code changes nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(requestCode == 1001 || requestCode == 1002) {
			AppUtils.logDebug("CalendarListViewActivity", "onActivityResult() for REQ_CODE_ADD or REQ_CODE_MODIFY");
			
			// This is the same layout rule as in onCreate. With no memos the memo title is hidden
			// and the treatment list fills the parent. Otherwise the treatment list is fixed at
			// 220 pixels tall, leaving room for the memo list.
			if(resultCode == 2) {
				// memo is modified
				AppUtils.logDebug("CalendarListViewActivity", "resultCode : " + resultCode);
		    	
		    	memoCount = this.loadMemos();
		    	AppUtils.logDebug("CalendarListViewActivity", "memoCount  : " + memoCount);
		    	
			    if(memoCount==0) {
			    	memoTitle.setVisibility(View.GONE);

			    	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
	                    LinearLayout.LayoutParams.FILL_PARENT,
	                    LinearLayout.LayoutParams.FILL_PARENT
	            );
		    	    	
			    	treatmentListView.setLayoutParams(layoutParams);
		    	}
			    else {
			    	memoTitle.setVisibility(View.VISIBLE);
			    	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
	                    LinearLayout.LayoutParams.FILL_PARENT,
	                    220
	            );
			    	
			    	treatmentListView.setLayoutParams(layoutParams);
			    }
			    
			    // The adapter is set again and notified so the list redraws with the reloaded
			    // items.
			    memoListView.setAdapter(memoAdapter);
			    memoAdapter.notifyDataSetChanged();
			}
			
			// The two result checks are separate ifs, but since RESULT_FIRST_USER is 1, a single
			// resultCode can match at most one of them.
			if(resultCode == RESULT_FIRST_USER) {
				// treatment is added or deleted
				AppUtils.logDebug("CalendarListViewActivity", "resultCode : " + resultCode);

		    	treatmentCount = this.loadTreatments();
		    	AppUtils.logDebug("CalendarListViewActivity", "treatmentCount  : " + treatmentCount);
		    	
			    if(treatmentCount == 0) {
			    	treatmentTitle.setVisibility(View.GONE);
			    }
			    else {
			    	treatmentTitle.setVisibility(View.VISIBLE);
			    }
			    
			    treatmentListView.setAdapter(treatmentAdapter);
			    treatmentAdapter.notifyDataSetChanged();

			}
			
			// 메모나 치료가 한 개라도 있으면 배경을 바꿔 줌.
			if(memoCount != 0 || treatmentCount != 0) {
				contentLayout.setBackgroundResource(R.drawable.memoimg);
			} else {
				contentLayout.setBackgroundResource(R.drawable.memoimg_text);
			}
		}
		
		if(requestCode == 1003 || requestCode == 1004) {
			AppUtils.logDebug("CalendarListViewActivity", "onActivityResult() for REQ_CODE_TREAT_ADD or REQ_CODE_TREAT_MODIFY");
			
			if(resultCode == RESULT_FIRST_USER) {
				// treatment is added or modified
				AppUtils.logDebug("CalendarListViewActivity", "resultCode : " + resultCode);

		    	treatmentCount = this.loadTreatments();
		    	AppUtils.logDebug("CalendarListViewActivity", "treatmentCount  : " + treatmentCount);
		    	
			    if(treatmentCount == 0) {
			    	treatmentTitle.setVisibility(View.GONE);
			    }
			    else {
			    	treatmentTitle.setVisibility(View.VISIBLE);
			    }
			    
			    treatmentListView.setAdapter(treatmentAdapter);
			    treatmentAdapter.notifyDataSetChanged();
			    
				// 메모나 치료가 한 개라도 있으면 배경을 바꿔 줌.
			    if(treatmentCount != 0) {
					// Unlike the branch above, the plain-text background is restored only when
					// memos are also empty. When treatments are gone but memos remain, the current
					// background stays.
					contentLayout.setBackgroundResource(R.drawable.memoimg);
				} else if(memoCount == 0) {
					contentLayout.setBackgroundResource(R.drawable.memoimg_text);
				}
			}
		}
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.calendar_data);
		
		// Login check using password
		if(AppUtils.getUsePassword(getApplicationContext()).equals("Y") && !AppUtils.usePasswordFlag) {
	    	// setContentView runs first, and the early return then skips all remaining setup when
	    	// a password is required but has not yet been entered.
	    	Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
			finish();
			return;
	    }
		
		Resources res = getResources();
		
		setupBackButton(res);
		
		setTitleText();
		
		// Get intent data to show varified date
		Intent intent = getIntent();
		year = intent.getIntExtra("year", 0);
		month = intent.getIntExtra("month", 0);
		day = intent.getIntExtra("day", 0);
		weekDay = intent.getStringExtra("weekDay");
		
		AppUtils.logDebug("CalendarListViewActivity", "year : " + year);
		AppUtils.logDebug("CalendarListViewActivity", "month : " + month);
		AppUtils.logDebug("CalendarListViewActivity", "day : " + day);
		AppUtils.logDebug("CalendarListViewActivity", "weekDay : " + weekDay);

		// Built before the loaders run, since both of them splice this string into their SQL.
		dateString = padTwoDigits(year) + "-" + padTwoDigits(month) + "-" + padTwoDigits(day) + " 00:00:00";
		
		showDate();
		
		setupButtons();
		
    
		treatmentTitle = (TextView) this.findViewById(R.id.listViewTitle01);
		memoTitle = (TextView) this.findViewById(R.id.listViewTitle02);
   	
		// adapter 만들고 db 처리 
		memoAdapter = new MemoAdapter(this);
		treatmentAdapter = new TreatmentListAdapter(this);
		
		
		// view find first
		memoListView = (MemoListView) this.findViewById(R.id.listView02);
		treatmentListView = (TreatmentListView) this.findViewById(R.id.listView01);

		// DB queries
		memoCount = this.loadMemos();
		AppUtils.logDebug("CalendarListViewActivity", "memoCount  : " + memoCount);
		
		treatmentCount = this.loadTreatments();
    	AppUtils.logDebug("CalendarListViewActivity", "treatmentCount  : " + treatmentCount);
    	
    	// contentLayout is first looked up here, so nothing earlier in onCreate may use it.
    	contentLayout = (LinearLayout) this.findViewById(R.id.showcontent1);
    	
    	// 치료가 없으면 아래 치료 자리를 없애 버린다.
    	if(treatmentCount == 0) {
    		treatmentTitle.setVisibility(View.GONE);
    	}

	    // Unlike onActivityResult, the non-empty branch does not touch the memo title, which keeps
	    // whatever visibility the layout gives it.
	    if(memoCount==0) {
	    	memoTitle.setVisibility(View.GONE);

	    	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT
            );
	    	    	
	    	treatmentListView.setLayoutParams(layoutParams);
    	}
	    else {
	    	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    220
            );
	    	
	    	treatmentListView.setLayoutParams(layoutParams);
	    }
    	
	    // 메모나 치료가 하나도 없으면 Memo_text 백그라운드로 바꿔 줌.
		if(treatmentCount == 0 && memoCount == 0) {
			// Only the empty case sets a background here; otherwise the layout's own background
			// stays.
			contentLayout.setBackgroundResource(R.drawable.memoimg_text);
		}
		
		// Adapters are attached after loading, so the lists draw with their rows already present.
		memoListView.setAdapter(memoAdapter);
		treatmentListView.setAdapter(treatmentAdapter);

		memoListView.setOnDataSelectionListener(new CalendarListMemoItemClickListener(this));
		treatmentListView.setOnDataSelectionListener(new CalendarListTreatmentItemClickListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = true;
		// The back key is consumed and ends the screen through returnResult, so the caller
		// receives RESULT_FIRST_USER even when nothing changed. All other keys go to the default
		// handling.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			AppUtils.logDebug("CalendarListViewActivity", "KeyEvent is KEYCODE_BACK.");
			
			returnResult();
		} else {
			processed = super.onKeyDown(keyCode, event);
		}
		
		return processed;
	}
}
