/*
 * Robolectric tests that drive the medicine list and input screens, the treatment screen's save
 * that arms a repeating alarm, the AlarmNotification service and its notification, the boot
 * broadcast, and the date and date-time picker screens, all through the app's own views and the
 * shared TumorPlannerActivity.database. The static helpers one, treatment, runAlarmService and
 * notifications are also used by MedicineRulesTest, so their behaviour is part of both suites.
 * Where a child screen returns to its caller, the test peeks the started Intent before following
 * it, then passes that same Intent with the child's result code and data to receiveResult,
 * standing in for the return trip.
 */
package com.jalnefen.healths.tumor;

import static com.jalnefen.healths.tumor.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The jobs of the medicines, the daily treatment alarm and its list, and the picker screens. */
@RunWith(RobolectricTestRunner.class)
public class MedicineJobsTest {

    /**
     * Computed once when the class loads, in LocalDate's ISO form, for example "2024-03-06", which
     * matches the date part of PLAN_DATE strings such as "2024-03-06 10:00:00".
     */
    static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    /**
     * Returns the first column of the first row as a string, or null when the query yields no
     * rows, and closes the cursor either way; callers join several columns with "||" so that a
     * single assertEquals checks them all.
     */
    static String one(String sql) {
        Cursor cursor = TumorPlannerActivity.database.executeQuery(sql);
        String value = cursor.moveToNext() ? cursor.getString(0) : null;
        cursor.close();
        return value;
    }

    /** A TREATMENT row as the treatment screen writes it; columns and values are added to the common ones. */
    static void treatment(String columns, String values) {
        // Every row gets TUMOR_ID 0, an empty CONTENTS, PLAN_YN 'Y' and CHECK_YN 'N'; the caller's
        // columns and values are appended after a ready-made ", ", so they must be comma-separated
        // SQL, with quoted literals, listed in the same order.
        TumorPlannerActivity.database.execute("insert into TREATMENT(TUMOR_ID, LESSON, DOCTOR, CONTENTS, PLAN_YN, CHECK_YN, "
                + columns + ") values(0, '외과', '김의사', '', 'Y', 'N', " + values + ")");
    }

    static List<Notification> runAlarmService() {
        // startCommand(0, 1) passes flags 0 and start id 1; the returned list is everything the
        // notification manager holds, so notifications posted earlier in the same test are
        // included.
        Robolectric.buildService(AlarmNotification.class).create().startCommand(0, 1);
        return notifications();
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The next alarm is the daily one at the coming 09:00 that starts the AlarmNotification service. */
    static void assertDailyAlarmScheduled() {
        // Reads the alarm that Robolectric's shadow AlarmManager reports as due next.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        LocalDateTime nine = LocalDate.now().atTime(9, 0);
        // The expected trigger is today at 09:00 while the clock is still before it, otherwise
        // tomorrow at 09:00; at 08:59 that is today, and at exactly 09:00 isBefore is false, so it
        // is tomorrow.
        nine = LocalDateTime.now().isBefore(nine) ? nine : nine.plusDays(1);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(nine.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.getTriggerAtMs());
        // 86400000 ms is 24 hours, so the alarm must repeat once a day.
        assertEquals(86400000L, alarm.getIntervalMs());
        // The PendingIntent has to start a service, and its saved Intent must name
        // AlarmNotification as the component.
        assertTrue(shadowOf(alarm.operation).isService());
        assertEquals(AlarmNotification.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    private static CalendarMonthViewActivity openCalendar() throws Exception {
        // Starts the app clean, taps main menu 02 and follows the started activity to the month
        // calendar.
        return AppTestSupport.follow(AppTestSupport.open(AppTestSupport.startClean(), R.id.mainMenu02));
    }

    @Test
    public void medicinesAreListedAddedEditedAndDeletedFromTheCalendar() throws Exception {
        CalendarMonthViewActivity calendar = openCalendar();
        calendar.findViewById(R.id.medicineButton).performClick();
        MedicineListActivity list = AppTestSupport.follow(calendar);
        assertEquals("투약리스트 ", ((TextView) list.findViewById(R.id.titleBackground)).getText().toString());

        list.findViewById(R.id.medicinebtn).performClick();
        // The request is peeked, not consumed, before following, so that the same Intent can be
        // handed back to receiveResult once the input screen has saved.
        Intent request = shadowOf(list).peekNextStartedActivity();
        MedicineInputActivity input = AppTestSupport.follow(list);
        type(input, R.id.name, "타목시펜");
        type(input, R.id.dosage, "20mg");
        type(input, R.id.memoInput, "아침 식후");
        input.findViewById(R.id.btnsave).performClick();
        assertEquals("타목시펜|20mg|아침 식후", one("select NAME || '|' || DOSAGE || '|' || CONTENTS from MEDICINE"));
        shadowOf(list).receiveResult(request, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        // After the result comes back, the list must show the newly saved row.
        assertEquals(1, list.adapter.getCount());

        // Tapping an existing row reopens the input screen filled with that row, which the dosage
        // check confirms.
        shadowOf(list.listView).performItemClick(0);
        request = shadowOf(list).peekNextStartedActivity();
        input = AppTestSupport.follow(list);
        assertEquals("20mg", ((EditText) input.findViewById(R.id.dosage)).getText().toString());
        type(input, R.id.name, "아나스트로졸");
        input.findViewById(R.id.btnmodify).performClick();
        assertEquals("아나스트로졸|20mg", one("select NAME || '|' || DOSAGE from MEDICINE"));
        shadowOf(list).receiveResult(request, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        // Column 2 of a MedicineItem holds the medicine name, so this shows that the list picked
        // up the renamed row.
        assertEquals("아나스트로졸", ((MedicineItem) list.adapter.getItem(0)).getValue(2));

        shadowOf(list.listView).performItemClick(0);
        input = AppTestSupport.follow(list);
        // The delete path is checked without a receiveResult: the row must be gone from MEDICINE
        // and the input screen must be finishing.
        input.findViewById(R.id.btndelete).performClick();
        assertEquals("0", one("select count(*) from MEDICINE"));
        assertTrue(input.isFinishing());

        list.findViewById(R.id.beforebtn).performClick();
        assertTrue(list.isFinishing());
        // The back button closes the list with result code 1 for the calendar.
        assertEquals(1, shadowOf(list).getResultCode());
    }

    @Test
    public void savingAPlannedTreatmentSchedulesTheDailyNineOClockAlarm() throws Exception {
        CalendarMonthViewActivity calendar = openCalendar();
        int today = LocalDate.now().getDayOfMonth();
        int position = 0;
        // Scans the month adapter and stops at the first cell whose day number equals today's day
        // of the month.
        while (((CalendarDay) calendar.monthAdapter.getItem(position)).getDayNumber() != today) {
            position++;
        }
        calendar.monthView.performItemClick(calendar.monthView.getChildAt(position), position, position);
        CalendarListViewActivity day = AppTestSupport.follow(calendar);
        day.findViewById(R.id.treatmentbtn).performClick();
        TreatmentInputActivity input = AppTestSupport.follow(day);
        // The g_o choice is stored as KIND '외래'; the saved row must also have PLAN_YN 'Y' and
        // ALARM_YN still 'N'.
        input.findViewById(R.id.g_o).performClick();
        type(input, R.id.lessonInput, "종양내과");
        input.findViewById(R.id.saveBtn).performClick();

        assertEquals("외래|Y|N", one("select KIND || '|' || PLAN_YN || '|' || ALARM_YN from TREATMENT"));
        assertDailyAlarmScheduled();
    }

    @Test
    public void theAlarmServiceNotifiesOfTomorrowsPlannedEntries() throws Exception {
        AppTestSupport.startClean();
        // A single planned row for 10:00 tomorrow that is neither done nor alarmed must produce
        // exactly one notification carrying this exact text, including its double space and
        // trailing space.
        treatment("NAME, TYPE, KIND, EXE_YN, ALARM_YN, PLAN_DATE", "'', '', '외래', 'N', 'N', '" + TOMORROW + " 10:00:00'");

        List<Notification> notifications = runAlarmService();

        assertEquals(1, notifications.size());
        assertEquals("내일 예약된 일정이  있습니다! ", notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void tappingTheNotificationListsTomorrowAndOpensItsEntries() throws Exception {
        AppTestSupport.startClean();
        treatment("NAME, TYPE, KIND, EXE_YN, ALARM_YN, PLAN_DATE", "'유방절제술', '수술', '치료', 'N', 'N', '" + TOMORROW + " 10:00:00'");
        TumorPlannerActivity.database.execute("insert into CALENDARMEMO(TUMOR_ID, KIND, CONDITION, INPUT_DATE, CONTENTS)"
                + " values(0, '기타', '', '" + TOMORROW + " 08:00:00', '금식 시작')");

        // Sending the content intent makes Robolectric record an activity start on the
        // application; the list screen is then built from that recorded Intent.
        runAlarmService().get(0).contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TreatmentInfoListActivity list = Robolectric.buildActivity(TreatmentInfoListActivity.class, tap).setup().get();

        assertEquals(1, list.treatmentAdapter.getCount());
        assertEquals(1, list.memoAdapter.getCount());
        // Opening the list sets ALARM_YN to 'Y' on the shown row and clears the notification.
        assertEquals("Y", one("select ALARM_YN from TREATMENT"));
        assertTrue(notifications().isEmpty());

        shadowOf(list.treatmentListView).performItemClick(0);
        TreatmentAlarmActivity entry = AppTestSupport.follow(list);
        assertEquals("유방절제술", ((EditText) entry.findViewById(R.id.nameInput)).getText().toString());
        // The info button opens the caution screen with the entry's TYPE, here "수술", as its title
        // extra.
        entry.findViewById(R.id.infoBtn).performClick();
        Intent caution = shadowOf(entry).getNextStartedActivity();
        assertEquals(TreatmentCautionActivity.class.getName(), caution.getComponent().getClassName());
        assertEquals("수술", caution.getStringExtra("title"));

        shadowOf(list.memoListView).performItemClick(0);
        MemoAlarmActivity memo = AppTestSupport.follow(list);
        assertEquals("금식 시작", ((EditText) memo.findViewById(R.id.memoInput)).getText().toString());
        // The memo screen shows the memo's KIND in the spinner_kind field.
        assertEquals("기타", ((EditText) memo.findViewById(R.id.spinner_kind)).getText().toString());
    }

    @Test
    public void aNotificationAfterAnEarlierDaysOneOpensTheListOfItsOwnDay() throws Exception {
        AppTestSupport.startClean();
        treatment("NAME, TYPE, KIND, EXE_YN, ALARM_YN, PLAN_DATE", "'', '', '외래', 'N', 'N', '" + TOMORROW + " 10:00:00'");
        // Posts an earlier notification for 2020-01-05 directly, before the service posts the one
        // for tomorrow.
        Robolectric.buildService(AlarmNotification.class).create().get().showNotification(0, "2020-01-05");

        runAlarmService();
        // The newer notification is looked up under the id equal to today's day of the month.
        Notification latest = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(LocalDate.now().getDayOfMonth());
        Intent tap = shadowOf(latest.contentIntent).getSavedIntent();
        // Its tap Intent must carry tomorrow's date and not the earlier day's; month is compared
        // as written, so a TOMORROW of "2024-03-06" needs year 2024, month 3 and day 6.
        assertEquals(TOMORROW, String.format("%04d-%02d-%02d", tap.getIntExtra("year", 0), tap.getIntExtra("month", 0), tap.getIntExtra("day", 0)));
    }

    @Test
    public void bootCompletedSchedulesTheAlarmAgain() {
        AppTestSupport.cleanDevice();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper lets the broadcast reach its receiver before the alarm is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertDailyAlarmScheduled();
    }

    @Test
    public void pickerScreensReturnThePickedDateAndTime() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateSetPickerActivity.class)
                .putExtra("date", "2024년 03월 05일").putExtra("title", "진료일 설정");
        DateSetPickerActivity datePicker = Robolectric.buildActivity(DateSetPickerActivity.class, intent).setup().get();
        DatePicker shown = datePicker.findViewById(R.id.date_set_picker);
        assertEquals(5, shown.getDayOfMonth());
        // DatePicker months start at 0, so month 3 is April, and the returned text is "2024년 04월
        // 09일" with result code 3.
        shown.updateDate(2024, 3, 9);
        datePicker.findViewById(R.id.saveBtn).performClick();
        assertEquals(3, shadowOf(datePicker).getResultCode());
        assertEquals("2024년 04월 09일", shadowOf(datePicker).getResultIntent().getStringExtra("date"));

        intent = new Intent(RuntimeEnvironment.getApplication(), DateTimePickerActivity.class)
                .putExtra("date", "2024년 03월 05일 14시 30분").putExtra("title", "일시 설정");
        DateTimePickerActivity timePicker = Robolectric.buildActivity(DateTimePickerActivity.class, intent).setup().get();
        DateTimePicker picker = timePicker.findViewById(R.id.datetime_picker_activity_datetime_picker);
        // The hour shown is parsed from the "14시" part of the date extra.
        assertEquals(14, picker.getCurrentHour());
        picker.datePicker.updateDate(2024, 2, 6);
        // Changing the date picker (month 2 is March) updates the activity's date field at once,
        // keeping the 14:30 time.
        assertEquals("2024년 03월 06일 14시 30분", timePicker.date);
        picker.timePicker.setCurrentHour(9);
        timePicker.findViewById(R.id.saveBtn).performClick();
        assertEquals(1, shadowOf(timePicker).getResultCode());
        // Save returns result code 1 with the new hour zero-padded as "09시".
        assertEquals("2024년 03월 06일 09시 30분", shadowOf(timePicker).getResultIntent().getStringExtra("date"));

        timePicker = Robolectric.buildActivity(DateTimePickerActivity.class, intent).setup().get();
        timePicker.findViewById(R.id.cancelBtn).performClick();
        assertTrue(timePicker.isFinishing());
        // Cancel finishes the screen without setting any result Intent.
        assertNull(shadowOf(timePicker).getResultIntent());
    }

    @Test
    public void datePickerStartedWithoutADateReturnsToday() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateSetPickerActivity.class).putExtra("title", "진료일 설정");
        DateSetPickerActivity datePicker = Robolectric.buildActivity(DateSetPickerActivity.class, intent).setup().get();
        datePicker.findViewById(R.id.saveBtn).performClick();
        // Without a date extra, the picker starts on today and returns it in
        // AppUtils.koreanDateFormat.
        assertEquals(AppUtils.koreanDateFormat.format(new java.util.Date()), shadowOf(datePicker).getResultIntent().getStringExtra("date"));
    }
}
