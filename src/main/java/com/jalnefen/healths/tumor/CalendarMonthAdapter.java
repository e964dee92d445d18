/*
 * Backs a 42-cell month grid (six rows of seven columns, Sunday first) whose cells are CalendarDay
 * objects tagged with a schedule and memo status. The constructors, previousMonth and nextMonth
 * move the shared Calendar. updateCalendarFields then derives the first weekday and the month
 * length from it, and fillDays rebuilds every cell, calling getDayStatus to query
 * TumorPlannerActivity.database for that date. getView only reads the prepared days array and
 * selectedPosition, so fillDays must run after each calendar change and before the grid is
 * redrawn.
 */
package com.jalnefen.healths.tumor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.jalnefen.healths.tumor.database.TumorDatabase;

import java.util.Calendar;

public class CalendarMonthAdapter extends BaseAdapter {
	public static int LIGHT_GRAY = Color.rgb(225, 225, 225);
	public static int BLUE_COLOR = Color.rgb(12, 32, 158);
	
	/**
	 * Maps the default locale's first day of week to a column shift: Saturday gives 6, Monday
	 * gives 1, and anything else, such as Sunday, gives 0. It is static, so it reads a fresh
	 * Calendar each call rather than the adapter's calendar.
	 */
	public static int getStartDayOffset() {
        return (Calendar.getInstance().getFirstDayOfWeek() == Calendar.SATURDAY) ? 6 : (Calendar.getInstance().getFirstDayOfWeek() == Calendar.MONDAY) ? 1 : 0;
    }
	
	/**
	 * Converts Calendar.SUNDAY..SATURDAY (1..7) to 0..6 with Sunday at 0, matching the grid's
	 * column order; any other value falls through to 0.
	 */
	private int toWeekIndex(int weekday){
		int returnDay = 0;
		
		if(weekday == Calendar.SUNDAY)
			returnDay = 0;
		else if(weekday == Calendar.MONDAY)
			returnDay = 1;
		else if(weekday == Calendar.TUESDAY)
			returnDay = 2;
		else if(weekday == Calendar.WEDNESDAY)
			returnDay = 3;
		else if(weekday == Calendar.THURSDAY)
			returnDay = 4;
		else if(weekday == Calendar.FRIDAY)
			returnDay = 5;
		else if(weekday == Calendar.SATURDAY)
			returnDay = 6;
		
		return returnDay;
	}
		
	/**
	 * Returns a code from 0 to 9 for one cell. The first query gives a schedule code: -1 none, 1
	 * care only, 2 test only, 3 out only, 4 two or more kinds. That code is shifted by 5 when at
	 * least one CALENDARMEMO row has the same date, and -1 maps to 0 or 5. If the database is null
	 * or the first query returns no row, scheduleCode stays 0, no memo branch matches, and the
	 * result is 0.
	 */
	private int getDayStatus(int day, String weekday) {
		int scheduleCode = 0;
		int statusCode = 0;
		int year = getYear();
		int month = getMonth();
		// Also stores the date in the dateString field for both queries below. A blank padding
		// cell has day 0, so for 2024 and month index 2 it builds "2024-03-00 00:00:00", whose day
		// part 00 the range clause below excludes.
		dateString = padTwoDigits(year)+"-"+padTwoDigits(month+1)+"-"+padTwoDigits(day)+" 00:00:00";
		String weekdayStr = AppUtils.getEnglishWeekday(weekday);
	
		AppUtils.logDebug("CalendarMonthAdapter", "dateStr.substring(8, 10) : "+dateString.substring(8, 10));
		AppUtils.logDebug("CalendarMonthAdapter", "weekday : "+weekdayStr);
		
		if(TumorPlannerActivity.database != null){
			// counts of care, test and out schedules for the day
			String treatmentSQL =	" select a.care as CARE, b.test as TEST, c.out as OUT" +
									" from" +
									" (select count(_id) as care from "+TumorDatabase.treatmentTable +
								      " where ((KIND = '치료' " +
								      " and (SUBSTR(PLAN_DATE,1,10) = '"+dateString.substring(0, 10) +"' or SUBSTR(EXE_DATE,1,10) = '"+dateString.substring(0, 10)+"'))" +
								      " or (KIND = '치료'" +
								      " and '"+dateString.substring(8, 10)+"' != '00' " +
								      " and (TYPE = '방사선치료' or TYPE = '항암화학요법')" +
								      " and  START_DATE <= '"+dateString+"' and END_DATE >= '"+dateString+"'" +
								      " and "+weekdayStr+" = 'Y'))) a," +
								      	"(select count(_id) as test from "+TumorDatabase.treatmentTable +
								      " where KIND = '검사' " +
								      " and (SUBSTR(PLAN_DATE,1,10) = '"+dateString.substring(0, 10) +"' or SUBSTR(EXE_DATE,1,10) = '"+dateString.substring(0, 10)+"')) b," +
							      		"(select count(_id) as out from "+TumorDatabase.treatmentTable +
								      " where KIND = '외래' " +
								      " and (SUBSTR(PLAN_DATE,1,10) = '"+dateString.substring(0, 10) +"' or SUBSTR(EXE_DATE,1,10) = '"+dateString.substring(0, 10)+"')) c ";
			AppUtils.logDebug("CalendarMonthAdapter", "treatmentSQL : "+treatmentSQL);
			// Returns one row of three counts for this date. The care count covers care entries
			// planned or executed that day, plus care entries of the two listed TYPE values whose
			// START_DATE..END_DATE range covers the date and whose column named by weekdayStr
			// holds 'Y'. The test and out counts match by date only.
			Cursor treatmentCursor = TumorPlannerActivity.database.executeQuery(treatmentSQL);
			if(treatmentCursor != null && treatmentCursor.moveToNext()){
				  int care_cnt = treatmentCursor.getInt(0);
				  int test_cnt = treatmentCursor.getInt(1);
				  int out_cnt = treatmentCursor.getInt(2);
				  AppUtils.logDebug("CalendarMonthAdapter", "care : "+care_cnt);
				  AppUtils.logDebug("CalendarMonthAdapter", "test : "+test_cnt);
				  AppUtils.logDebug("CalendarMonthAdapter", "out : "+out_cnt);
				  
				  // Worked cases: care 1, test 0, out 0 gives 1; care 0, test 2, out 0 gives 0 and
				  // then 2; care 1, test 0, out 1 gives 1, then 3, then 4. Later blocks overwrite
				  // earlier ones, so any mix of two kinds ends at 4.
				  if(care_cnt == 0 && test_cnt == 0 && out_cnt == 0) {
					  scheduleCode = -1;
				  } else {
					  if(care_cnt > 0) {
						  if (test_cnt > 0 || out_cnt > 0) {
							  scheduleCode = 4;
						  } else {
							  scheduleCode = 1;
						  }
					  } else {
						  scheduleCode = 0;
					  }
					  
					  if(test_cnt > 0) {
						  if (care_cnt > 0 || out_cnt > 0) {
							  scheduleCode = 4;
						  } else {
							  scheduleCode = 2;
						  }
					  }
					  
					  if(out_cnt > 0) {
						  scheduleCode = 3;
						  if (care_cnt > 0 || test_cnt > 0) {
							  scheduleCode = 4;
						  }
					  }
				  }
				  
			}
			
			treatmentCursor.close();
			
			AppUtils.logDebug("CalendarMonthAdapter", "j  : "+ scheduleCode);
			
		}
		
		if(TumorPlannerActivity.database != null){
			String memoSQL = "select _id from CALENDARMEMO" +
							 " where (SUBSTR(INPUT_DATE,1,10) = '"+dateString.substring(0, 10)+"')" +
							 " order by _id asc";
			
			AppUtils.logDebug("CalendarMonthAdapter", "memoSQL : "+memoSQL);
			
			Cursor cursor = TumorPlannerActivity.database.executeQuery(memoSQL);
			// Only whether a memo row exists matters, since moveToNext looks at one row at most.
			// For example, scheduleCode 2 yields 7 with a memo and 2 without one.
			if(scheduleCode == -1) {
				statusCode = (cursor != null && cursor.moveToNext())?5:0;
			} else if(scheduleCode == 1) {
				statusCode = (cursor != null && cursor.moveToNext())?6:1;
			} else if(scheduleCode == 2) {
				statusCode = (cursor != null && cursor.moveToNext())?7:2;
			} else if(scheduleCode == 3) {
				statusCode = (cursor != null && cursor.moveToNext())?8:3;
			} else if(scheduleCode == 4) {
				statusCode = (cursor != null && cursor.moveToNext())?9:4;
			}
			cursor.close();
			
		}
		
		 AppUtils.logDebug("CalendarMonthAdapter", "k : "+ statusCode);
		
		return statusCode;
	}
	 
	/**
	 * Maps a column index 0..6 to the one-character Korean weekday name, Sunday first; any other
	 * value returns null. The name is stored on the day and passed to getDayStatus.
	 */
	private String getWeekdayName(long weekday){
		String weekdayName = null;
		 if(weekday == 0)
			 weekdayName = "일";
		 else if(weekday == 1)
			 weekdayName = "월";
		 else if(weekday == 2)
			 weekdayName = "화";
		 else if(weekday == 3)
			 weekdayName = "수";
		 else if(weekday == 4)
			 weekdayName = "목";
		 else if(weekday == 5)
			 weekdayName = "금";
		 else if(weekday == 6)
			 weekdayName = "토";
		 return weekdayName;
	}
	
	/**
	 * Grid cells in row-major order, 42 of them (six rows of seven), rebuilt by fillDays.
	 */
	private CalendarDay[] days;
	/**
	 * Column of the month's first day (0 = Sunday); fillDays offsets day numbers by it.
	 */
	int firstWeekday;
	int startDayOffset;
	int firstDayOfWeek;
	
	int calendarOffset;
	
	private int selectedPosition = -1; // negative for a "no selection"
	
	private int columnCount = 7;
	
	/**
	 * curMonth is zero-based as in Calendar.MONTH; getDayStatus adds one when it formats the date.
	 */
	int curYear;
	int curMonth;
	int dayNumber;
	/**
	 * Set by getDayStatus for each cell and read by both of its queries, so between calls it holds
	 * the last cell's date.
	 */
	private String dateString;
	Calendar calendar;
	
	int daysInMonth;
	int index = 0;
	Context context;
	
	boolean dataLoaded = false;
	
	/**
	 * month is zero-based, as Calendar.set expects. The grid and all day queries are built before
	 * the constructor returns.
	 */
	public CalendarMonthAdapter(Context context, int year, int month) {
		this.context = context;
		setYearMonth(year, month);
					
	}
	
	/**
	 * Shows the month containing the current date.
	 */
	public CalendarMonthAdapter(Context context) {
		this.context = context;		
		initCalendar();
		
	}
	
	private void setYearMonth(int year, int month) {
		days = new CalendarDay[42];
		calendar = Calendar.getInstance();
		calendar.set(year, month, 1);
		updateCalendarFields(); 
		fillDays();
	}
	
	/**
	 * Month is zero-based. February and any unknown value use the Gregorian leap rule: 2024 and
	 * 2000 give 29, while 1900 and 2023 give 28.
	 */
	private int daysInMonth(int year, int month) {
        switch (month) {
        case Calendar.JANUARY:
        case Calendar.MARCH:
        case Calendar.MAY:
        case Calendar.JULY:
        case Calendar.AUGUST:
        case Calendar.OCTOBER:
        case Calendar.DECEMBER:
            return 31;
        case Calendar.APRIL:
        case Calendar.JUNE:
        case Calendar.SEPTEMBER:
        case Calendar.NOVEMBER:
            return 30;
        case Calendar.FEBRUARY:
        default:
            return (year % 4 == 0 && year % 100 != 0 ||
                    year % 400 == 0) ? 29 : 28;
        }
    }
	
	/**
	 * Zero-pads one-digit values: 3 gives "03", 12 stays "12", and a year such as 2024 passes
	 * through unchanged.
	 */
	private static String padTwoDigits(int n) {
		return (n >= 10) ? String.valueOf(n) : "0" + String.valueOf(n);
	}
	
	
	private void initCalendar() {
		days = new CalendarDay[42];
		calendar = Calendar.getInstance();
		updateCalendarFields();
		fillDays();
	}
	
	/**
	 * Height in pixels of the default display, which getView uses to choose the row height.
	 */
	private int getScreenHeight(){
        WindowManager w = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        Display d = w.getDefaultDisplay();
        return d.getHeight();
	}
	
	/**
	 * Internal update function to recalculate fields based on the calendar
	 * state.
	 */
	public void updateCalendarFields() {
		// Pinning the day to 1 makes DAY_OF_WEEK refer to the month's first day. It also keeps
		// later add(MONTH) steps from clamping, as a 31st moving into a 30-day month would.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		firstWeekday = toWeekIndex(calendar.get(Calendar.DAY_OF_WEEK));
		AppUtils.logDebug("CalendarMonthAdapter", "firstDay : "+firstWeekday);
		
		firstDayOfWeek = calendar.getFirstDayOfWeek();
		
		curYear = calendar.get(Calendar.YEAR);
		curMonth = calendar.get(Calendar.MONTH);

		daysInMonth = daysInMonth(curYear, curMonth);
		
		AppUtils.logDebug("CalendarMonthAdapter", "curYear : "+curYear+", curMonth : "+curMonth+", lastDay : "+daysInMonth);

		calendarOffset = firstDayOfWeek - 1 - 1;
		
		startDayOffset = getStartDayOffset();
		
		AppUtils.logDebug("CalendarMonthAdapter", "mStartDay : "+firstDayOfWeek+", startDay : "+startDayOffset);
		
	}
	
	/**
	 * Steps back one month, rolling the year back from January, then recomputes and refills every
	 * cell. It also clears the selection so no highlight carries into the new month.
	 */
	public void previousMonth() {
		calendar.add(Calendar.MONTH, -1);
		updateCalendarFields();
		fillDays();
		selectedPosition = -1;
	}
	
	/**
	 * Mirrors previousMonth going forward; December moves to January of the next year.
	 */
	public void nextMonth() {
		calendar.add(Calendar.MONTH, 1);
		updateCalendarFields();
		fillDays();
		selectedPosition = -1;
	}
	
	/**
	 * Cell i gets day i + 1 - firstWeekday, or 0 outside 1..daysInMonth. With the first on a
	 * Wednesday (3), cells 0..2 are blank and cell 3 is day 1. For a 31-day month, cell 33 is day
	 * 31 and cell 34 becomes 0. Every cell, blank ones included, runs getDayStatus, so one fill
	 * issues up to 84 queries.
	 */
	public void fillDays() {
		for (int i = 0; i < 42; i++) {			
			dayNumber = i + 1 - firstWeekday;
			if(dayNumber < 1 || dayNumber > daysInMonth)
				dayNumber = 0;
			
			long weekDaycheck;
			if(i >= 7){
				// Equals i % 7, the column, so weekday names repeat in each row with column 0 as
				// Sunday.
				weekDaycheck = new Double(i % 7.0).longValue();
			}else{
				weekDaycheck = i;
			}
			
			
			AppUtils.logDebug("CalendarMonthAdapter", "dayNumber : "+dayNumber);
			AppUtils.logDebug("CalendarMonthAdapter", "weekDaycheck : "+weekDaycheck);
			String weekday = getWeekdayName(weekDaycheck);
			days[i] = new CalendarDay(dayNumber);
			days[i].setWeekDay(weekday);
			int statusCode = getDayStatus(days[i].getDayNumber(), weekday);
			// Sets the status letters that getView reads: N for none, C, T or O for a single kind,
			// D for several kinds, M for a memo alone, and an M suffix when a memo comes with a
			// schedule.
			if(statusCode == 0) {
				days[i].setStatus("N"); //NORMAL
			} else if(statusCode == 1) {
				days[i].setStatus("C");	//CARE
			} else if(statusCode == 2) {
				days[i].setStatus("T"); //TEST
			} else if(statusCode == 3) {
				days[i].setStatus("O"); //OUT
			} else if(statusCode == 4) {
				days[i].setStatus("D");	//DETAIL
			} else if(statusCode == 5) {
				days[i].setStatus("M");	//MEMO
			} else if(statusCode == 6) {
				days[i].setStatus("CM");	//CARE + MEMO
			} else if(statusCode == 7) {
				days[i].setStatus("TM"); //TEST + MEMO
			} else if(statusCode == 8) {
				days[i].setStatus("OM");	//OUT + MEMO
			} else if(statusCode == 9) {
				days[i].setStatus("DM");	//DETAIL + MEMO
			} else {
				days[i].setStatus("N"); //NORMAL
			}
		}
	}
	
	public int getYear() {
		return curYear;
	}
	
	public int getMonth() {
		return curMonth;
	}
	
	@Override
	public int getCount() {
		return 42;
	}
	
	@Override
	public Object getItem(int position) {
		return days[position];
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppUtils.logDebug("CalendarMonthAdapter", "getView("+position+") called.");
		CalendarDayView dayView = null;
		
		// A recycled view must be a CalendarDayView made here, or the cast fails.
		if(convertView == null) { // if it's not recycled, initialize some
			 dayView = new CalendarDayView(context);
		} else { // Otherwise re-use the converted view
			dayView = (CalendarDayView) convertView;
		}
		
		// Row height in pixels is 68 by default and 110 when the display is at least 1280 pixels
		// tall.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 68);
		if(this.getScreenHeight() >= 1280){
			params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 110);
		}
		
		int row = position / columnCount;
		int column = position % columnCount;
		AppUtils.logDebug("CalendarMonthAdapter", "Index : "+row+", "+column);
		
		dayView.setItem(days[position]);
		dayView.setLayoutParams(params);
		dayView.setPadding(2, 2, 2, 2);
		dayView.setGravity(Gravity.LEFT);
		
		// Column 0 is Sunday in this grid, so its numbers are drawn in red.
		if(column == 0){
			dayView.setTextColor(Color.RED);
		}else{
			dayView.setTextColor(Color.BLACK);
		}
		
		AppUtils.logDebug("CalendarMonthAdapter", "lastDay : "+daysInMonth);	
		AppUtils.logDebug("CalendarMonthAdapter", "position : "+position);
		AppUtils.logDebug("CalendarMonthAdapter", "i : "+index);
		
		// The selected cell gets the solid red colour whatever its status. Otherwise each status
		// picks its own drawable, and N or any unknown status gets white.
		if(dayView.getItem().getStatus().equals("C")){	//CARE
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundResource(R.drawable.care_check2);
		} else if(dayView.getItem().getStatus().equals("T")) { //TEST
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundResource(R.drawable.test_check2);
		} else if(dayView.getItem().getStatus().equals("O")) { //OUT
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundResource(R.drawable.out_check2);
		} else if(dayView.getItem().getStatus().equals("D")) { //DETAIL
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundResource(R.drawable.alarm_check);
		} else if(dayView.getItem().getStatus().equals("CM")) { //CARE + MEMO
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundResource(R.drawable.care_memo);
		} else if(dayView.getItem().getStatus().equals("TM")) { //TEST + MEMO
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundResource(R.drawable.test_memo);
		} else if(dayView.getItem().getStatus().equals("OM")) { //OUT + MEMO
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundResource(R.drawable.out_memo);
		} else if(dayView.getItem().getStatus().equals("DM")) { //DETAIL + MEMO
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundResource(R.drawable.check);
		} else if(dayView.getItem().getStatus().equals("M")) { //MEMO
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundResource(R.drawable.pin_check);
		} else if(dayView.getItem().getStatus().equals("N")) {
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundColor(Color.WHITE);
		} else {
			if(position == getSelectedPosition())
				dayView.setBackgroundColor(Color.parseColor("#fd042d"));
			else
				dayView.setBackgroundColor(Color.WHITE);
			}
		
		return dayView;
	}
	
	/**
	 * Returns -1 when no cell is selected; otherwise a position from 0 to 41.
	 */
	public int getSelectedPosition() {
	    return selectedPosition;
		}

}
