/*
 * Checks once a day whether any treatment entries fall on tomorrow and, if so, posts a status-bar
 * notification that opens TreatmentInfoListActivity for that date. schedule registers a repeating
 * RTC_WAKEUP alarm whose PendingIntent starts this service. Each start runs onStart, which
 * refreshes the shared static database, formats tomorrow's date and asks countAlarms for matching
 * rows. It calls showNotification only when that count is positive. The service stops itself after
 * every run, whether the check succeeded or threw.
 */
package com.jalnefen.healths.tumor;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import com.jalnefen.healths.tumor.database.TumorDatabase;

import java.util.Date;

/**
 * @summary Alarm Notification Class
 * 
 */
public class AlarmNotification extends Service {
	/**
	 * Static, so every instance of this service reuses one handle; onStart reassigns it from
	 * TumorDatabase.getInstance before each query.
	 */
	private static TumorDatabase database = null;
	/**
	 * Filled by countAlarms with the _id of each matching treatment row and replaced on every
	 * call.
	 */
	private String alarmIds[];

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound; it runs only when started, here
		// through the alarm's PendingIntent.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * @param context
	 * @summary schedules this service to run once a day
	 */

	public static void schedule(Context context) {

		AppUtils.logDebug("AlarmNotification", "schedule() called.");

		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		// Repeats daily from AppUtils.getAlarmStartTime and wakes the device if asleep. Request
		// code 0 and an extras-free intent give the same PendingIntent on every call, so calling
		// schedule again replaces the alarm instead of adding a second one.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
				AppUtils.getAlarmStartTime(), AlarmManager.INTERVAL_DAY,
				PendingIntent
						.getService(context, 0, new Intent(context,
								AlarmNotification.class), 0));
	}

	/**
	 * @param keyDate
	 * @param selectedDate
	 * @summary show notification bar from android
	 */
	public void showNotification(int keyDate, String selectedDate) {

		/* get date and arguments to treatment list activity */
		int year = Integer.parseInt(selectedDate.substring(0, 4));
		// The substrings expect a yyyy-MM-dd shaped prefix: characters 0-3 are the year, 5-6 the
		// month and 8-9 the day, with the separators at 4 and 7 skipped.
		int month = Integer.parseInt(selectedDate.substring(5, 7));
		int day = Integer.parseInt(selectedDate.substring(8, 10));
		String weekDay = AppUtils.getKoreanWeekday(selectedDate);

		NotificationManager notificationManger = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(
				R.drawable.btn_rating_star, "[건강다이어리] 일정 알림 ",
				System.currentTimeMillis());

		/* TreatmentInfoListActivity is opened from the notification */
		Intent intent = new Intent(this, TreatmentInfoListActivity.class);

		Bundle bundle = new Bundle();

		AppUtils.logDebug("AlarmNotification", "year : " + year);
		AppUtils.logDebug("AlarmNotification", "month : " + month);
		AppUtils.logDebug("AlarmNotification", "day : " + day);
		AppUtils.logDebug("AlarmNotification", "weekDay : " + weekDay);
		AppUtils.logDebug("AlarmNotification", "key : " + keyDate);

		bundle.putInt("year", year);
		bundle.putInt("month", month);
		bundle.putInt("day", day);
		bundle.putString("weekDay", weekDay);
		bundle.putInt("alarmdate", keyDate);

		intent.putExtras(bundle);

		// With request code 0 and FLAG_UPDATE_CURRENT, each new notification overwrites the extras
		// of the one shared PendingIntent, so tapping opens the most recently posted date.
		notification.setLatestEventInfo(this, "건강다이어리",
				"내일 예약된 일정이  있습니다! ", PendingIntent.getActivity(
						AlarmNotification.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));

		// keyDate is the notification id, so a later notification with the same key replaces the
		// earlier one rather than stacking.
		notificationManger.notify(keyDate, notification);
	}

	private int countAlarms(String todayDateStr) {

		AppUtils.logDebug("AlarmNotification", "todayDateStr --->"
				+ todayDateStr);

		String weekDay = AppUtils.getKoreanWeekday(todayDateStr);
		String englishDay = AppUtils.getEnglishWeekday(weekDay);

		AppUtils.logDebug("AlarmNotification", "weekday --->" + englishDay);

		// A row matches when it is neither executed nor already alarmed, and one of two cases
		// holds. In the first, the first ten characters of PLAN_DATE equal the date. In the
		// second, it is a '치료' (treatment) entry of type '방사선치료' (radiation) or '항암화학요법'
		// (chemotherapy) whose START_DATE..END_DATE range contains the date, and whose weekday
		// column, named by englishDay, is 'Y'. Dates compare as text, which orders correctly only
		// for zero-padded year-month-day strings.
		String selectSQL = "select  _id from " + TumorDatabase.treatmentTable
				+ " where EXE_YN != 'Y' and ALARM_YN != 'Y' and "
				+ "(" + "(substr(PLAN_DATE,1,10) == '" + todayDateStr  + "')" 
			    +" or (KIND = '치료' and '"+todayDateStr.substring(8, 10)+"' != '00' "
				+ " and (TYPE = '방사선치료' or TYPE = '항암화학요법')" 
			    + "  and  substr(START_DATE,1,10) <= '"
				+ todayDateStr + "'" + " and" + " substr(END_DATE,1,10) >= '"
				+ todayDateStr + "'" + " and " + englishDay + " = 'Y'" + ")" + ")";

		AppUtils.logDebug("AlarmNotification", " selectSQL  --->" + selectSQL);

		Cursor cursor = database.executeQuery(selectSQL);

		int idColumn = cursor.getColumnIndex("_id");

		int count = 0;
		// Sized from getCount, so the loop fills exactly one slot per row and count ends equal to
		// the array length.
		alarmIds = new String[cursor.getCount()];

		while (cursor.moveToNext()) {
			alarmIds[count] = cursor.getString(idColumn);

			AppUtils.logDebug("AlarmNotification", "checkAlarm(" + count
					+ "nam)--->" + alarmIds);

			count++;
		}

		cursor.close();

		return count;
	}

	@Override
	public void onStart(Intent intent, int startId) {

		super.onStart(intent, startId);

		AppUtils.logDebug("AlarmNotification", "onStart() called.");

		try {

			AppUtils.logDebug("AlarmNotification",
					"checking database is open or not.");

			database = TumorDatabase.getInstance(this);

			// Reopens the connection when the underlying SQLite database is missing or closed,
			// before countAlarms queries through it.
			if (database == null || database.database == null
					|| !database.database.isOpen())
				database.open();

			Date todayDate = new Date();
			Date alarmDate = new Date();

			// 86400000 ms is 24 × 60 × 60 × 1000, one day, so alarmDate is this moment tomorrow.
			// todayDateStr therefore holds tomorrow's date, which matches the notification text
			// about an appointment tomorrow.
			alarmDate.setTime(todayDate.getTime() + 86400000L);

			String todayDateStr = AppUtils.dateFormat.format(alarmDate);
			// The notification id is today's day of the month (1-31), so repeated runs on the same
			// day of the month reuse one id.
			int key = todayDate.getDate();

			int checkAlarm = countAlarms(todayDateStr);

			AppUtils.logDebug("AlarmNotification", "checkAlarm------------>"
					+ checkAlarm);

			AppUtils.logDebug("AlarmNotification", "todayDateStr------------>"
					+ todayDateStr);

			if (checkAlarm > 0)
				showNotification(key, todayDateStr);
		} catch (Exception e) {

			// Any failure here, such as a parse or query error, shows a short toast and is logged,
			// and the service still stops below.
			Toast.makeText(this, "There was an error in AlarmReceiver." + e,
					Toast.LENGTH_SHORT).show();

			AppUtils.logException("AlarmNotification", e.getMessage(), e);
		}
		// Stopping after each run keeps the service from staying alive between alarms; the next
		// daily alarm starts it again.
		this.stopSelf();
	}
}
