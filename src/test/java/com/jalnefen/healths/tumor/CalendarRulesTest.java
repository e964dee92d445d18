/*
 * Robolectric tests of the rules under the tumor planner's calendar. They cover the status letters
 * a month cell takes from the treatments and memos stored for its day, and the weekdays on which a
 * dated period counts. They also cover the fields a treatment's kind and type decide, and the
 * checks that refuse a save. Each test starts from startClean, then either seeds rows with
 * CalendarJobsTest.add or drives the input screens. It then reads the month grid, a day list or
 * the TREATMENT table. newTreatment is the shared way into an empty treatment form on the 10th.
 */
package com.jalnefen.healths.tumor;

import static com.jalnefen.healths.tumor.CalendarJobsTest.add;
import static com.jalnefen.healths.tumor.CalendarJobsTest.answer;
import static com.jalnefen.healths.tumor.CalendarJobsTest.calendar;
import static com.jalnefen.healths.tumor.CalendarJobsTest.click;
import static com.jalnefen.healths.tumor.CalendarJobsTest.date;
import static com.jalnefen.healths.tumor.CalendarJobsTest.day;
import static com.jalnefen.healths.tumor.CalendarJobsTest.pick;
import static com.jalnefen.healths.tumor.CalendarJobsTest.row;
import static com.jalnefen.healths.tumor.CalendarJobsTest.select;
import static com.jalnefen.healths.tumor.CalendarJobsTest.shown;
import static com.jalnefen.healths.tumor.CalendarJobsTest.status;
import static com.jalnefen.healths.tumor.AppTestSupport.open;
import static com.jalnefen.healths.tumor.AppTestSupport.startClean;
import static com.jalnefen.healths.tumor.AppTestSupport.text;
import static com.jalnefen.healths.tumor.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the calendar's jobs rest on: day-cell status, period matching, treatment fields and checks. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRulesTest {

    @Test
    public void dayCellStatusCombinesKindsAndMemos() throws Exception {
        TumorPlannerActivity main = startClean();
        // Index d stands for day d + 1; an empty kind seeds no treatment, so day 5 carries only
        // its memo.
        String[] kinds = { "치료", "검사", "외래", "치료,외래", "", "치료", "검사", "외래", "검사,외래" }; // days 5 to 9 also get a memo
        for (int d = 0; d < kinds.length; d++) {
            for (String kind : kinds[d].split(",")) {
                if (!kind.isEmpty()) {
                    add("TREATMENT", "KIND, EXE_DATE", kind, date(d + 1, "09:00:00"));
                }
            }
            // Days 5 to 9 (d from 4 to 8) also get a 09:00 memo, which turns C into CM, T into TM
            // and so on.
            if (d >= 4) {
                add("CALENDARMEMO", "INPUT_DATE", date(d + 1, "09:00:00"));
            }
        }
        CalendarMonthViewActivity month = calendar(main);
        // Traced: day 1 (치료) gives C, day 2 (검사) T, day 3 (외래) O, day 4 (two kinds) D, day 5 (memo
        // only) M, days 6 to 9 add M, and day 10, with no rows, gives N. Both two-kind days, 치료,외래
        // and 검사,외래, map to D.
        String[] expected = { "C", "T", "O", "D", "M", "CM", "TM", "OM", "DM", "N" };
        for (int d = 0; d < expected.length; d++) {
            assertEquals("day " + (d + 1), expected[d], status(month, d + 1));
        }
        // Adapter position 41 is read directly and also reports N.
        assertEquals("N", ((CalendarDay) month.monthAdapter.getItem(41)).getStatus());
    }

    @Test
    public void periodsCountOnlyOnTheirCheckedWeekdaysWithinTheirDates() throws Exception {
        TumorPlannerActivity main = startClean();
        // Three periods are seeded: a Saturday 항암화학요법 on days 1 to 14, a Wednesday 방사선치료 on days
        // 15 to 28, and a Saturday 기타치료 over all 28 days, which the expected statuses never count.
        add("TREATMENT", "KIND, TYPE, START_DATE, END_DATE, SATURDAY", "치료", "항암화학요법", date(1, "00:00:00"), date(14, "00:00:00"), "Y");
        add("TREATMENT", "KIND, TYPE, START_DATE, END_DATE, WEDNESDAY", "치료", "방사선치료", date(15, "00:00:00"), date(28, "00:00:00"), "Y");
        add("TREATMENT", "KIND, TYPE, START_DATE, END_DATE, SATURDAY", "치료", "기타치료", date(1, "00:00:00"), date(28, "00:00:00"), "Y");
        // The memo carries TUMOR_ID 3 and still marks day 6.
        add("CALENDARMEMO", "TUMOR_ID, INPUT_DATE", "3", date(6, "09:00:00"));
        CalendarMonthViewActivity month = calendar(main);
        // Cloning leaves CalendarJobsTest.TODAY untouched while the loop moves the day, so
        // weekdays are those of the month the calendar opens on.
        Calendar c = (Calendar) CalendarJobsTest.TODAY.clone();
        for (int d = 1; d <= 28; d++) {
            c.set(Calendar.DAY_OF_MONTH, d);
            int weekday = c.get(Calendar.DAY_OF_WEEK);
            // && binds before ||, so care means a Saturday within days 1 to 14 or a Wednesday
            // within days 15 to 28.
            boolean care = d <= 14 && weekday == Calendar.SATURDAY || d >= 15 && weekday == Calendar.WEDNESDAY;
            // A care day gives C, plus M on the 6th; any other day gives M on the 6th and N
            // otherwise. If the 6th is a Saturday it reads CM, else M.
            assertEquals("day " + d, (care ? "C" : "") + (d == 6 ? "M" : care ? "" : "N"), status(month, d));
        }
        c.set(Calendar.DAY_OF_MONTH, 6);
        CalendarListViewActivity day = day(month, 6);
        // The 6th's day list shows the 항암화학요법 row only when the 6th is a Saturday; its memo is
        // listed either way.
        assertEquals(c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ? 1 : 0, day.treatmentAdapter.getCount());
        assertEquals(1, day.memoAdapter.getCount());
    }

    @Test
    public void treatmentKindAndTypeDecideTheSavedFields() throws Exception {
        CalendarMonthViewActivity month = calendar(startClean());
        TreatmentInputActivity input = newTreatment(month);
        // g_t shows the fasting row and hides the department row; the row it saves has KIND 검사.
        click(input, R.id.g_t);
        assertEquals(View.VISIBLE, shown(input, R.id.linear_fast));
        assertEquals(View.GONE, shown(input, R.id.linear_lesson));
        type(input, R.id.nameInput, "CT");
        click(input, R.id.g_n);
        pick(input, R.id.pickDate1, 11);
        // PLAN_DATE joins the date picked on the 11th with the time picker's result, which is
        // expected as 14:30:00.
        pick(input, R.id.pickTime1, 14);
        click(input, R.id.saveBtn);
        // The leading "|" shows that TYPE is saved empty, and g_n stores FAST as 아니오.
        assertEquals("|CT|아니오|" + date(11, "14:30:00"), row("TYPE, NAME, FAST, PLAN_DATE", "TREATMENT where KIND = '검사'"));

        input = newTreatment(month);
        // Spinner position 2 saves TYPE 항암화학요법 and brings up the vein row and the second weekday
        // row.
        select(input, R.id.spinner_type, 2);
        assertEquals(View.VISIBLE, shown(input, R.id.linear_vein));
        assertEquals(View.VISIBLE, shown(input, R.id.linear_weakday2));
        // g_h saves VEIN_KIND 히크만. The vein date comes from inputInsertTimeButton (the 2nd), and
        // the period runs from the 3rd to the 20th.
        click(input, R.id.g_h);
        ((CheckBox) input.findViewById(R.id.sunday)).setChecked(false);
        pick(input, R.id.inputStartPeriodButton, 3);
        pick(input, R.id.inputEndPeriodButton, 20);
        pick(input, R.id.inputInsertTimeButton, 2);
        click(input, R.id.saveBtn);
        // MONDAY and SATURDAY come out Y without being touched, so they start checked. The
        // unchecked Sunday is saved as null.
        assertEquals("히크만|" + date(2, "00:00:00|Y|Y|null|") + date(3, "00:00:00|") + date(20, "00:00:00"),
                row("VEIN_KIND, VEIN_DATE, MONDAY, SATURDAY, SUNDAY, START_DATE, END_DATE", "TREATMENT where TYPE = '항암화학요법'"));

        input = newTreatment(month);
        // Position 1 is 방사선치료: it fills the department with 방사선종양학과 and hides the second weekday
        // row. The saved row has FRIDAY Y and SATURDAY null.
        select(input, R.id.spinner_type, 1);
        assertEquals("방사선종양학과", text(input, R.id.lessonInput));
        assertEquals(View.GONE, shown(input, R.id.linear_weakday2));
        click(input, R.id.saveBtn);
        assertEquals("Y|null", row("FRIDAY, SATURDAY", "TREATMENT where TYPE = '방사선치료'"));
    }

    @Test
    public void treatmentIsRefusedWithOverlongMemoOrMissingDate() throws Exception {
        CalendarMonthViewActivity month = calendar(startClean());
        TreatmentInputActivity input = newTreatment(month);
        // 151 copies of one character is one past the 150 limit, so the save is refused with the
        // matching message.
        type(input, R.id.memoInput, new String(new char[151]).replace('\0', '가'));
        click(input, R.id.saveBtn);
        answer("메모는 150자를 초과할 수 없습니다.");

        type(input, R.id.memoInput, "");
        // the app's own empty-date text; a save click would then hit TreatmentSaveListener's null result
        ((TextView) input.findViewById(R.id.inputTimeButton0)).setText("    년   월  일 ");
        // saveTreatment and updateTreatment both return null on the empty-date text and show the
        // same message, so TREATMENT stays empty.
        assertNull(input.saveTreatment());
        answer("진료일을 입력하세요.");
        assertNull(input.updateTreatment());
        answer("진료일을 입력하세요.");
        assertEquals("0", row("count(*)", "TREATMENT"));

        // With type 1 selected, the same form saves one row even though its date text is still the
        // empty one.
        select(input, R.id.spinner_type, 1);
        click(input, R.id.saveBtn);
        assertEquals("1", row("count(*)", "TREATMENT"));
    }

    @Test
    public void recycledListRowShowsLessonAndDoctorAgain() throws Exception {
        TumorPlannerActivity main = startClean();
        add("TREATMENT", "KIND, NAME, PLAN_DATE, EXE_YN, ORDER_DATE", "검사", "CT", date(1, "09:00:00"), "N", "1");
        add("TREATMENT", "KIND, LESSON, DOCTOR, PLAN_DATE, EXE_YN, ORDER_DATE", "외래", "내과", "이의사", date(2, "09:00:00"), "N", "2");
        ScheduleListActivity list = open(calendar(main), R.id.scheduleListButton);
        // Position 0, the 검사 row, is built fresh and hides treatmentItem01.
        View row = list.adapter.getView(0, null, list.listView);
        assertEquals(View.GONE, shown(row, R.id.treatmentItem01));
        // Reusing that view for the 외래 row checks that getView turns the hidden fields back on and
        // fills in the doctor. A row left as the previous item set it would fail here.
        row = list.adapter.getView(1, row, list.listView);
        assertEquals(View.VISIBLE, shown(row, R.id.treatmentItem01));
        assertEquals(View.VISIBLE, shown(row, R.id.treatmentItem02));
        assertEquals("이의사", text(row, R.id.treatmentItem02));
    }

    /** Opens the day list of the 10th and its "기록" screen. */
    private static TreatmentInputActivity newTreatment(CalendarMonthViewActivity month) throws Exception {
        return open(day(month, 10), R.id.treatmentbtn);
    }
}
