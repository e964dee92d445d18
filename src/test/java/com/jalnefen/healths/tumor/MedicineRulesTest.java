/*
 * Robolectric tests of the checks that MedicineInputActivity applies before saving, and of which
 * TREATMENT rows the AlarmNotification service counts and the opened day list marks as alarmed,
 * built on MedicineJobsTest's helpers for inserting rows, reading single values and running the
 * service. The alarm test fixes the rules by varying one column per row (EXE_YN, ALARM_YN,
 * PLAN_DATE, the weekday flag) and by inserting a row between posting the notification and opening
 * it.
 */
package com.jalnefen.healths.tumor;

import static com.jalnefen.healths.tumor.MedicineJobsTest.TOMORROW;
import static com.jalnefen.healths.tumor.MedicineJobsTest.one;
import static com.jalnefen.healths.tumor.MedicineJobsTest.runAlarmService;
import static com.jalnefen.healths.tumor.MedicineJobsTest.treatment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules the medicine and alarm jobs rest on: the medicine validation, which entries the alarm counts and marks. */
@RunWith(RobolectricTestRunner.class)
public class MedicineRulesTest {

    /**
     * Clicks save and expects an alert with the given title; after the positive button the main
     * looper is idled so the dismissal is processed, then the screen must still be open and
     * MEDICINE still empty, so no row may exist before the first call.
     */
    private static void refused(MedicineInputActivity input, String title) {
        input.findViewById(R.id.btnsave).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(input.isFinishing());
        assertEquals("0", one("select count(*) from MEDICINE"));
    }

    @Test
    public void aMedicineNeedsANameAndAMemoOfAtMost150Characters() {
        AppTestSupport.startClean();
        Intent add = new Intent(RuntimeEnvironment.getApplication(), MedicineInputActivity.class).putExtra("mode", "add");
        MedicineInputActivity input = Robolectric.buildActivity(MedicineInputActivity.class, add).setup().get();
        EditText name = input.findViewById(R.id.name);
        EditText memo = input.findViewById(R.id.memoInput);

        // A name made only of spaces counts as missing.
        name.setText("  ");
        refused(input, "약이름을 입력하세요.");
        name.setText("타목시펜");
        // 151 characters are refused and, below, 150 are accepted, so the limit is inclusive at
        // 150.
        memo.setText("가".repeat(151));
        refused(input, "메모는 150자를 초과할 수 없습니다.");

        memo.setText("가".repeat(150));
        input.findViewById(R.id.btnsave).performClick();
        assertTrue(input.isFinishing());
        assertEquals("타목시펜", one("select NAME from MEDICINE"));
    }

    @Test
    public void theAlarmCountsTomorrowsPlannedEntriesNotYetAlarmedAndTheListMarksOnlyOneOffEntries() throws Exception {
        AppTestSupport.startClean();
        String planned = "NAME, TYPE, KIND, EXE_YN, ALARM_YN, PLAN_DATE";
        // None of these four rows may alert: CT is already done (EXE_YN 'Y'), MRI is already
        // alarmed, PET is two days away, and the period row's weekday flag is not 'Y'.
        treatment(planned, "'CT', '', '검사', 'Y', 'N', '" + TOMORROW + " 10:00:00'");
        treatment(planned, "'MRI', '', '검사', 'N', 'Y', '" + TOMORROW + " 10:00:00'");
        treatment(planned, "'PET', '', '검사', 'N', 'N', '" + LocalDate.now().plusDays(2) + " 10:00:00'");
        // The weekday column is named after tomorrow's DayOfWeek constant, for example WEDNESDAY,
        // and the period spans today to seven days ahead, so tomorrow lies inside it.
        String period = "NAME, TYPE, KIND, EXE_YN, ALARM_YN, START_DATE, END_DATE, " + LocalDate.now().plusDays(1).getDayOfWeek();
        String days = "'N', 'N', '" + LocalDate.now() + " 00:00:00', '" + LocalDate.now().plusDays(7) + " 00:00:00', ";
        // The weekday value is the text 'null', not SQL NULL.
        treatment(period, "'', '방사선치료', '치료', " + days + "'null'");
        assertTrue(runAlarmService().isEmpty());

        // A period row whose tomorrow weekday flag is 'Y' is counted, giving one notification.
        treatment(period, "'AC', '항암화학요법', '치료', " + days + "'Y'");
        List<Notification> notifications = runAlarmService();
        assertEquals(1, notifications.size());
        // This CT row is added after the notification is posted but before it is opened, so only
        // the list screen can mark it.
        treatment(planned, "'CT', '', '검사', 'N', 'N', '" + TOMORROW + " 11:00:00'");
        notifications.get(0).contentIntent.send();
        Robolectric.buildActivity(TreatmentInfoListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The EXE_YN filter leaves out the first CT row; the result shows the new one-off CT
        // marked 'Y' while the period row AC stays 'N'.
        assertEquals("AC:N,CT:Y", one("select group_concat(NAME || ':' || ALARM_YN) from (select NAME, ALARM_YN from TREATMENT"
                + " where NAME in ('AC', 'CT') and EXE_YN = 'N' order by NAME)"));
    }
}
