/*
 * Drives the calendar screens end to end under Robolectric, checking both what each screen shows
 * and what lands in the database. Each test starts from a clean device, may insert rows straight
 * into the database before a screen opens, and then taps buttons, list rows and dialogs as a user
 * would. Child screens are started with follow, and back hands their results to the parent, so
 * each parent refreshes as it would on a device. The row and status helpers read state back from
 * the database and from the month adapter.
 */
package com.jalnefen.healths.tumor;

import static com.jalnefen.healths.tumor.AppTestSupport.open;
import static com.jalnefen.healths.tumor.AppTestSupport.startClean;
import static com.jalnefen.healths.tumor.AppTestSupport.text;
import static com.jalnefen.healths.tumor.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The calendar's jobs, each driven from the main screen's menu 2 as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    /**
     * Captured once when the class loads, so the inserted rows, the expected labels and the
     * screens all use the same month.
     */
    static final Calendar TODAY = Calendar.getInstance();
    /**
     * Calendar.MONTH is zero-based, hence the +1; %02d pads the month, so month index 2 gives
     * "-03".
     */
    static final String MONTH = String.format("%04d-%02d", TODAY.get(Calendar.YEAR), TODAY.get(Calendar.MONTH) + 1);
    /**
     * Matches the month grid's title text, which does not pad the month: month index 2 gives "3월".
     */
    static final String LABEL = TODAY.get(Calendar.YEAR) + "년 " + (TODAY.get(Calendar.MONTH) + 1) + "월";

    @Test
    public void monthGridShowsMarksAndChangesMonth() throws Exception {
        TumorPlannerActivity main = startClean();
        // Rows are inserted before the grid opens, so the grid reads them when it loads.
        add("TREATMENT", "KIND, PLAN_DATE", "치료", date(10, "00:00:00"));
        add("CALENDARMEMO", "INPUT_DATE", date(11, "09:00:00"));
        CalendarMonthViewActivity month = calendar(main);
        assertEquals("일 정", text(month, R.id.titleBackground));
        assertEquals(LABEL, text(month, R.id.monthText));
        // From these rows, a 치료 treatment marks its day C, a memo marks it M, and a day with no
        // entries shows N.
        assertEquals("C M N", status(month, 10) + " " + status(month, 11) + " " + status(month, 12));

        click(month, R.id.monthNext);
        Calendar next = (Calendar) TODAY.clone();
        next.add(Calendar.MONTH, 1);
        assertEquals(next.get(Calendar.YEAR) + "년 " + (next.get(Calendar.MONTH) + 1) + "월", text(month, R.id.monthText));
        // The next month has no rows, so day 10 shows N there, and going back shows C again, which
        // proves the marks are reloaded for each month.
        assertEquals("N", status(month, 10));
        click(month, R.id.monthPrevious);
        assertEquals(LABEL, text(month, R.id.monthText));
        assertEquals("C", status(month, 10));
    }

    @Test
    public void dayListShowsTheDaysEntriesAndBeforeRefreshesTheGrid() throws Exception {
        TumorPlannerActivity main = startClean();
        Calendar first = (Calendar) TODAY.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Gives the first Monday: DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. If the 1st is
        // a Monday (2), 1 + 7 % 7 = 1; if it is a Sunday (1), 1 + 8 % 7 = 2; if it is a Saturday
        // (7), 1 + 2 = 3.
        int monday = 1 + (9 - first.get(Calendar.DAY_OF_WEEK)) % 7;
        // A treatment running from the 1st to the 28th with MONDAY = 'Y' fits in any month and
        // counts on that Monday, so the day list shows it along with the outpatient plan: two
        // rows.
        add("TREATMENT", "KIND, TYPE, START_DATE, END_DATE, MONDAY", "치료", "방사선치료", date(1, "00:00:00"), date(28, "00:00:00"), "Y");
        add("TREATMENT", "KIND, PLAN_DATE, EXE_YN", "외래", date(monday, "10:30:00"), "N");
        add("CALENDARMEMO", "KIND, INPUT_DATE", "기타", date(monday, "09:00:00"));
        CalendarMonthViewActivity month = calendar(main);

        CalendarListViewActivity day = day(month, monday);
        assertEquals(LABEL + " " + monday + "일 월요일", text(day, R.id.dateText));
        assertEquals(2, day.treatmentAdapter.getCount());
        assertEquals(1, day.memoAdapter.getCount());

        // The row is added while the day list is open, so the T mark asserted on the month grid
        // can only appear if the grid reloads after the result comes back.
        add("TREATMENT", "KIND, PLAN_DATE", "검사", date(monday + 1, "08:00:00"));
        click(day, R.id.beforebtn);
        back(month, day);
        assertEquals("T", status(month, monday + 1));
    }

    @Test
    public void symptomMemoIsAddedCheckedModifiedAndDeleted() throws Exception {
        CalendarListViewActivity day = day(calendar(startClean()), 10);
        MemoInputActivity memo = open(day, R.id.databtn);
        // An empty save and a 151-character memo (151 copies of 가, one over the limit) each raise
        // a dialog, and nothing is saved.
        click(memo, R.id.btnsave);
        answer("메모를 입력하세요.");
        type(memo, R.id.memoInput, new String(new char[151]).replace('\0', '가'));
        click(memo, R.id.btnsave);
        answer("메모는 150자를 초과할 수 없습니다.");

        // Spinner position 2 reveals the symptom checkboxes; select idles the looper so the
        // selection callback runs first.
        select(memo, R.id.spinner_kind, 2);
        assertEquals(View.VISIBLE, shown(memo, R.id.symptoms));
        ((CheckBox) memo.findViewById(R.id.g_2)).setChecked(true);
        type(memo, R.id.memoInput, "밤새 토함");
        pick(memo, R.id.pickTime, 7);
        click(memo, R.id.btnsave);
        // Position 2 is stored as the kind 항암화학요법 and checkbox g_2 as the condition 구토; pick with
        // 7 gives 07:30 on the chosen day.
        assertEquals("항암화학요법|구토|밤새 토함|" + date(10, "07:30:00"),
                row("KIND, CONDITION, CONTENTS, INPUT_DATE", "CALENDARMEMO"));
        back(day, memo);
        assertEquals(1, day.memoAdapter.getCount());

        memo = edit(day, day.memoListView, R.id.memoInput, "조금 나아짐", R.id.btnmodify);
        // Reopening the memo restores the checkbox from the stored condition.
        assertTrue(((CheckBox) memo.findViewById(R.id.g_2)).isChecked());
        assertEquals("조금 나아짐", row("CONTENTS", "CALENDARMEMO"));

        memo = tap(day, day.memoListView);
        // Deleting a memo closes the screen without a confirmation dialog, unlike deleting a
        // treatment.
        click(memo, R.id.btndelete);
        back(day, memo);
        assertEquals("0", row("count(*)", "CALENDARMEMO"));
        assertEquals(0, day.memoAdapter.getCount());
    }

    @Test
    public void treatmentIsAddedMarkedExecutedAndDeletedAfterConfirmation() throws Exception {
        CalendarMonthViewActivity month = calendar(startClean());
        CalendarListViewActivity day = day(month, 10);
        TreatmentInputActivity input = open(day, R.id.treatmentbtn);
        type(input, R.id.nameInput, "위절제술");
        type(input, R.id.doctorInput, "김의사");
        // infoBtn opens the info screen from the input screen while the typed fields stay in place
        // for the save below.
        assertEquals("수술 전 주의사항 ", text(open(input, R.id.infoBtn), R.id.titleBackground));

        click(input, R.id.saveBtn);
        // Without any choice made, the save records type 수술, PLAN_YN and CHECK_YN as Y, and the
        // chosen day at midnight as the plan date.
        assertEquals("수술|위절제술|김의사|Y|Y|" + date(10, "00:00:00"), row("TYPE, NAME, DOCTOR, PLAN_YN, CHECK_YN, PLAN_DATE", "TREATMENT"));
        // Saving a planned treatment also schedules an alarm.
        assertNotNull(shadowOf((AlarmManager) input.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        back(day, input);
        assertEquals(1, day.treatmentAdapter.getCount());
        click(day, R.id.beforebtn);
        back(month, day);
        assertEquals("C", status(month, 10));

        day = day(month, 10);
        input = tap(day, day.treatmentListView);
        assertEquals("위절제술", text(input, R.id.nameInput));
        click(input, R.id.g_exe);
        click(input, R.id.saveBtn);
        back(day, input);
        // Marking g_exe records the execution date as the plan date, and the list row then reads
        // 완료.
        assertEquals("Y|" + date(10, "00:00:00"), row("EXE_YN, EXE_DATE", "TREATMENT"));
        assertEquals("완료", text(day.treatmentAdapter.getView(0, null, day.treatmentListView), R.id.treatmentItem00));

        input = tap(day, day.treatmentListView);
        click(input, R.id.deleteBtn);
        // Pressing the negative button keeps the screen open and the row in place; only the
        // positive answer deletes it.
        answer("삭제하시겠습니까?", AlertDialog.BUTTON_NEGATIVE);
        assertFalse(input.isFinishing());
        assertEquals("1", row("count(*)", "TREATMENT"));
        click(input, R.id.deleteBtn);
        answer("삭제하시겠습니까?");
        assertEquals("0", row("count(*)", "TREATMENT"));
        back(day, input);
        assertEquals(0, day.treatmentAdapter.getCount());
    }

    @Test
    public void scheduleListShowsTheMonthAddsAndEdits() throws Exception {
        TumorPlannerActivity main = startClean();
        int today = TODAY.get(Calendar.DAY_OF_MONTH);
        // today % 28 + 1 stays within 1 to 28 and never equals today (for example, 28 gives 1 and
        // 31 gives 4), so the O mark checked on today at the end comes only from the outpatient
        // row added below.
        add("TREATMENT", "KIND, NAME, PLAN_DATE, EXE_YN, PLAN_YN", "검사", "CT", date(today % 28 + 1, "08:00:00"), "N", "Y");
        CalendarMonthViewActivity month = calendar(main);
        ScheduleListActivity list = open(month, R.id.scheduleListButton);
        assertEquals(LABEL + " ", text(list, R.id.dateText));
        assertEquals(1, list.adapter.getCount());
        // The next month has no rows, and coming back shows the one row again.
        click(list, R.id.monthNext);
        assertEquals(0, list.adapter.getCount());
        click(list, R.id.monthPrevious);
        assertEquals(1, list.adapter.getCount());

        TreatmentInputActivity input = edit(list, list.listView, R.id.nameInput, "소변검사", R.id.saveBtn);
        assertEquals("검사 일정", text(input, R.id.titleBackground));
        // Editing keeps the row's original date in inputDate and changes only the name.
        assertEquals(date(today % 28 + 1, "08:00:00"), input.inputDate);
        assertEquals("소변검사|Y", row("NAME, PLAN_YN", "TREATMENT"));

        input = open(list, R.id.treatmentbtn);
        // g_o selects the outpatient kind, whose lesson field is stored in LESSON.
        click(input, R.id.g_o);
        type(input, R.id.lessonInput, "내과");
        click(input, R.id.saveBtn);
        back(list, input);
        assertEquals(2, list.adapter.getCount());
        assertEquals("내과", row("LESSON", "TREATMENT where KIND = '외래'"));

        click(list, R.id.beforebtn);
        back(month, list);
        assertEquals("O", status(month, today));
    }

    @Test
    public void checklistListsCheckedTreatmentsAddsEditsAndRemoves() throws Exception {
        TumorPlannerActivity main = startClean();
        // CHECK_YN = 'N' keeps this row off the checklist, so the list starts empty.
        add("TREATMENT", "KIND, PLAN_DATE, CHECK_YN", "치료", date(5, "10:00:00"), "N");
        CheckListActivity check = open(calendar(main), R.id.checkListButton);
        assertEquals("치료종합정보 ", text(check, R.id.titleBackground));
        assertEquals(0, check.adapter.getCount());

        TreatmentInputActivity input = open(check, R.id.treatmentbtn);
        // Opened from the checklist, the kind selector is hidden, and the save records kind 치료
        // with CHECK_YN = 'Y'.
        assertEquals(View.GONE, shown(input, R.id.linear_kind));
        type(input, R.id.nameInput, "위절제술");
        click(input, R.id.saveBtn);
        back(check, input);
        assertEquals(1, check.adapter.getCount());
        assertEquals("치료|Y", row("KIND, CHECK_YN", "TREATMENT where NAME = '위절제술'"));

        input = edit(check, check.treatmentListView, R.id.doctorInput, "박의사", R.id.saveBtn);
        assertEquals("박의사|" + input.inputDate, row("DOCTOR, PLAN_DATE", "TREATMENT where NAME = '위절제술'"));

        input = tap(check, check.treatmentListView);
        click(input, R.id.deleteBtn);
        answer("삭제하시겠습니까?");
        back(check, input);
        assertEquals(0, check.adapter.getCount());
        // Deleting from the checklist keeps the row and only sets CHECK_YN to N.
        assertEquals("N", row("CHECK_YN", "TREATMENT where NAME = '위절제술'"));

        click(check, R.id.beforebtn);
        assertTrue(check.isFinishing());
    }

    @Test
    public void bottomMenuBarLeadsToTheOtherSections() throws Exception {
        CalendarMonthViewActivity month = calendar(startClean());
        click(month, R.id.menu2Button);
        // Menu 2 is the current section, so pressing it leaves the month grid open, while menu 1
        // finishes the grid.
        assertFalse(month.isFinishing());
        assertTrue(open(month, R.id.menu1Button) instanceof TumorUnderstandActivity);
        assertTrue(month.isFinishing());
        assertTrue(open(month, R.id.menu3Button) instanceof AfterCareActivity);
        // Menus 4 and 5 reach their screens through an intermediate screen, hence the extra
        // follow.
        assertTrue(AppTestSupport.follow(open(month, R.id.menu4Button)) instanceof TumorDiaryListActivity);
        assertTrue(AppTestSupport.follow(open(month, R.id.menu5Button)) instanceof BasicInfoActivity);
    }

    // ---- helpers

    /** Main menu 2, through the password gate, to the month grid. */
    static CalendarMonthViewActivity calendar(TumorPlannerActivity main) throws Exception {
        // open returns the intermediate screen; follow starts whatever it launched during its own
        // setup, and the return type fails with a cast error if that is not the month grid.
        return AppTestSupport.follow(open(main, R.id.mainMenu02));
    }

    /** This month's given day at the given time, yyyy-MM-dd HH:mm:ss. */
    static String date(int day, String time) {
        // For example, date(5, "07:30:00") gives MONTH + "-05 07:30:00", with the day padded to
        // two digits.
        return String.format("%s-%02d %s", MONTH, day, time);
    }

    static void click(Activity activity, int id) {
        // Unlike open, this ignores whether a click listener ran.
        activity.findViewById(id).performClick();
    }

    /** Taps the day's cell on the month grid and opens its day list. */
    static CalendarListViewActivity day(CalendarMonthViewActivity month, int day) throws Exception {
        // Grid cells begin with firstWeekday leading cells, so day 10 with firstWeekday 3 is cell
        // 12; status uses the same indexing.
        return tap(month, month.monthView, day - 1 + month.monthAdapter.firstWeekday);
    }

    static <T extends Activity> T tap(Activity activity, AdapterView<?> list) throws Exception {
        return tap(activity, list, 0);
    }

    /** Taps the list's row and starts the screen it asks for. */
    static <T extends Activity> T tap(Activity activity, AdapterView<?> list, int position) throws Exception {
        // The row view comes from the adapter with no recycled view, and the position is passed as
        // both the position and the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return AppTestSupport.follow(activity);
    }

    /** Taps the list's first row, types the text into the field, presses the button and hands the result back. */
    static <T extends Activity> T edit(Activity list, AdapterView<?> rows, int field, String text, int button) throws Exception {
        // The first row is tapped, so callers rely on the row they want being first.
        T input = tap(list, rows);
        type(input, field, text);
        click(input, button);
        back(list, input);
        return input;
    }

    /** Hands the child's result to its parent, as the system does. */
    static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // Delivers the child's result code and data to the parent's result handler, keyed by the
        // intent that started the child, which is what makes the parent refresh.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Presses a date (time) button and picks this month's given day (the given hour, 30 minutes). */
    static void pick(Activity activity, int button, int value) {
        click(activity, button);
        // Reads whichever dialog the button showed last; a date dialog gets this month's day as
        // value, a time dialog gets value as the hour and 30 minutes.
        Dialog picker = ShadowDialog.getLatestDialog();
        if (picker instanceof DatePickerDialog) {
            ((DatePickerDialog) picker).updateDate(TODAY.get(Calendar.YEAR), TODAY.get(Calendar.MONTH), value);
        } else {
            ((TimePickerDialog) picker).updateTime(value, 30);
        }
        ((AlertDialog) picker).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the callbacks posted by the dialog's positive button before the test
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void answer(String title) {
        answer(title, AlertDialog.BUTTON_POSITIVE);
    }

    /** Checks the shown dialog's title and presses its button. */
    static void answer(String title, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Checks the title before pressing, so a different dialog fails here rather than being
        // answered by mistake.
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** The first row's columns, joined by '|'. */
    static String row(String columns, String from) {
        // "A, B" becomes select A || '|' || B, and from may carry a where clause; only the first
        // row's first column is read.
        Cursor cursor = TumorPlannerActivity.database.executeQuery("select " + columns.replace(", ", " || '|' || ") + " from " + from);
        cursor.moveToFirst();
        String value = cursor.getString(0);
        cursor.close();
        return value;
    }

    static void add(String table, String columns, String... values) {
        // add("T", "A, B", "x", "y") runs insert into T (A, B) values ('x', 'y'), with each value
        // quoted as text.
        TumorPlannerActivity.database.execute("insert into " + table + " (" + columns + ") values ('" + String.join("', '", values) + "')");
    }

    static String status(CalendarMonthViewActivity month, int day) {
        // Reads the status letter the adapter holds for that day's cell, at the same offset as
        // day.
        return ((CalendarDay) month.monthAdapter.getItem(day - 1 + month.monthAdapter.firstWeekday)).getStatus();
    }

    static int shown(Activity activity, int id) {
        // Returns View.VISIBLE, INVISIBLE or GONE, so callers compare against those constants.
        return activity.findViewById(id).getVisibility();
    }

    static int shown(View view, int id) {
        return view.findViewById(id).getVisibility();
    }
}
