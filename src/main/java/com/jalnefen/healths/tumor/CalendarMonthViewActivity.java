/*
 * Shows one month of the schedule calendar, with menu, schedule and month-navigation buttons.
 * onCreate can take a 1-based month from the setYear and setMonth extras and builds a
 * CalendarMonthAdapter that works with 0-based months. It binds the adapter to CalendarMonthView
 * and writes the header through updateMonthText. Clicks go to listener classes that receive this
 * activity. A RESULT_FIRST_USER reply to request code 1 makes the adapter refill its days.
 */
package com.jalnefen.healths.tumor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.healths.common.TitleBitmapButton;

public class CalendarMonthViewActivity extends Activity {
	/**
	 * Year and 1-based month from the intent; each is 0 when its extra is missing.
	 */
	int setYear;
	int setMonth;
	/**
	 * Copies of the adapter's year and 0-based month, refreshed on each updateMonthText call.
	 */
	int displayYear;
	int displayMonth;
	CalendarMonthView monthView;
	CalendarMonthAdapter monthAdapter;
	TextView monthText;
	
	private void setTitleText() {
		TextView titleText = (TextView) findViewById(R.id.titleBackground);
		titleText.setText("일 정");
	}
	
	private void setupBackButton(Resources res) {
		TitleBitmapButton closeButton = (TitleBitmapButton) findViewById(R.id.backButton);
		closeButton.setBackgroundBitmap(R.drawable.title_back_button, R.drawable.title_back_button_clicked);
		closeButton.setOnClickListener(new CloseClickListener(this));
	}
	
	/**
	 * Reads the shown year and month back from the adapter and adds 1 for display, so adapter
	 * month 0 gives "1월".
	 */
	final void updateMonthText() {
		displayYear = monthAdapter.getYear();
		displayMonth = monthAdapter.getMonth();
		
		monthText.setText(Integer.toString(displayYear) + "년 " + Integer.toString(displayMonth + 1) + "월");
	}
	
	private void setupMenuButtons(Resources res) {
		TitleBitmapButton menu1 = (TitleBitmapButton) this.findViewById(R.id.menu1Button);
		menu1.setBackgroundBitmap(R.drawable.menu_button_01_normal, R.drawable.menu_button_01_clicked);
		TitleBitmapButton menu2 = (TitleBitmapButton) this.findViewById(R.id.menu2Button);
		menu2.setBackgroundBitmap(R.drawable.menu_button_02_clicked, R.drawable.menu_button_02_clicked); // always same
		TitleBitmapButton menu3 = (TitleBitmapButton) this.findViewById(R.id.menu3Button);
		menu3.setBackgroundBitmap(R.drawable.menu_button_03_normal, R.drawable.menu_button_03_clicked);
		TitleBitmapButton menu4 = (TitleBitmapButton) this.findViewById(R.id.menu4Button);
		menu4.setBackgroundBitmap(R.drawable.menu_button_04_normal, R.drawable.menu_button_04_clicked);
		TitleBitmapButton menu5 = (TitleBitmapButton) this.findViewById(R.id.menu5Button);
		menu5.setBackgroundBitmap(R.drawable.menu_button_05_normal, R.drawable.menu_button_05_clicked);
		
		menu1.setOnClickListener(new Menu1ClickListener(this));
		menu2.setOnClickListener(new Menu2ClickListener(this));
		menu3.setOnClickListener(new Menu3ClickListener(this));
		menu4.setOnClickListener(new Menu4ClickListener(this));
		menu5.setOnClickListener(new Menu5ClickListener(this));
	}
	
	private void setupScheduleButtons(Resources res) {
		TitleBitmapButton scheduleListButton = (TitleBitmapButton) findViewById(R.id.scheduleListButton);
		scheduleListButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		
		scheduleListButton.setOnClickListener(new ScheduleListButtonListener(this));
		
		TitleBitmapButton checkListButton = (TitleBitmapButton) findViewById(R.id.checkListButton);
		// This button takes img_button_p as its normal image and img_button as its pressed image,
		// the reverse of the pairing used by the other two.
		checkListButton.setBackgroundBitmap(R.drawable.img_button_p, R.drawable.img_button);
		checkListButton.setOnClickListener(new CheckListButtonListener(this));
		
		TitleBitmapButton medicineButton = (TitleBitmapButton) findViewById(R.id.medicineButton);
		medicineButton.setBackgroundBitmap(R.drawable.img_button, R.drawable.img_button_clicked);
		medicineButton.setOnClickListener(new MedicineButtonListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(requestCode == 1) {
			AppUtils.logDebug("CalendarMonthViewActivity", "onActivityResult() for CalendarListViewActivity");
			
			if(resultCode == RESULT_FIRST_USER) {
				AppUtils.logDebug("CalendarMonthViewActivity", "resultCode : " + resultCode);

				// modified. update adapter.
				if(monthAdapter != null) {
					// fillDays recomputes the day cells, and notifyDataSetChanged makes the view
					// redraw them.
					monthAdapter.fillDays();
					monthAdapter.notifyDataSetChanged();
				}
			}
		}
    }
	
	// onCreate
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.myschedule_calendar);
		
		// Login check using password
		if(AppUtils.getUsePassword(getApplicationContext()).equals("Y") && !AppUtils.usePasswordFlag) {
	    	Toast.makeText(this, "정상적인 접근이 아닙니다.", Toast.LENGTH_SHORT).show();
			finish();
	    }
		
		Resources res = getResources();
		
		setupBackButton(res);
		
		setTitleText();
		
		setupMenuButtons(res);
		
		setupScheduleButtons(res);
		
		
		// 넘겨진 Intent 값 가져오기
		Intent intent = getIntent();
		setYear = intent.getIntExtra("setYear", 0);
		setMonth = intent.getIntExtra("setMonth", 0);
		
		monthView = (CalendarMonthView) this.findViewById(R.id.monthView);

		// The requested month is used only when both extras are non-zero; setMonth 3 becomes
		// adapter month 2.
		if(setYear != 0 && setMonth != 0) {
			monthAdapter = new CalendarMonthAdapter(this, setYear, setMonth - 1);
		}
		else {
			monthAdapter = new CalendarMonthAdapter(this);
		}
		
		monthView.setAdapter(monthAdapter);
		
		monthView.setOnDataSelectionListener(new CalendarDaySelectListener(this));
		
		monthText = (TextView) findViewById(R.id.monthText);
		
		// Needs monthText and monthAdapter, both set just above.
		this.updateMonthText();
		
		// previous month button
		TitleBitmapButton prevMonth = (TitleBitmapButton) findViewById(R.id.monthPrevious);
		prevMonth.setBackgroundBitmap(R.drawable.arrow_left, R.drawable.arrow_left_clicked);
		prevMonth.setOnClickListener(new PreviousMonthClickListener(this));
		
		// next month button
		TitleBitmapButton nextMonth = (TitleBitmapButton) findViewById(R.id.monthNext);
		nextMonth.setBackgroundBitmap(R.drawable.arrow_right, R.drawable.arrow_right_clicked);
		nextMonth.setOnClickListener(new NextMonthClickListener(this));
	}
}
