/*
 * Checks, under Robolectric, the rules beneath the planner's jobs. It covers hashing, the gate's
 * three outcomes, the refusals of the set and change screens, treatment, memo and medicine rows as
 * CSV, elapsed-time wording and the start-up notice's two branches. Most tests start from a clean
 * app through AppTestSupport.startClean and drive views with the shared tap and type helpers. They
 * read results through the static message, prefs, csv and hash helpers of PlannerJobsTest.
 * Password state lives both in shared preferences and in the static AppUtils.usePasswordFlag, and
 * the gate test reads both after each step.
 */
package com.jalnefen.healths.tumor;

import static com.jalnefen.healths.tumor.PlannerJobsTest.csv;
import static com.jalnefen.healths.tumor.PlannerJobsTest.hash;
import static com.jalnefen.healths.tumor.PlannerJobsTest.message;
import static com.jalnefen.healths.tumor.PlannerJobsTest.prefs;
import static com.jalnefen.healths.tumor.PlannerJobsTest.tap;
import static com.jalnefen.healths.tumor.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules the planner's jobs rest on: password hash and gate, password dialogs, CSV rows, age text, the notice's branches. */
@RunWith(RobolectricTestRunner.class)
public class PlannerRulesTest {

    @Test
    public void passwordHashIsMd5Base64OfTheUpperCasedPassword() {
        // Both spellings must give the same expected string, so the hash does not depend on the
        // letter case of the password.
        assertEquals("ywjKSnu1+Wg8GRM6hIcspw==", AppUtils.md5Base64("ABCD"));
        assertEquals("ywjKSnu1+Wg8GRM6hIcspw==", AppUtils.md5Base64("abcd"));
    }

    @Test
    public void gateLetsThroughWithoutPasswordChecksItOtherwiseAndNoPwdRemovesIt() throws Exception {
        // With no password stored, menu 5's gate inflates no password field, finishes at once and
        // forwards to the basic info screen, leaving the password flag off.
        TumorPlannerActivity main = AppTestSupport.startClean();
        tap(main.findViewById(R.id.mainMenu05));
        LoginPasswordActivity gate = AppTestSupport.follow(main);
        assertNull(gate.findViewById(R.id.loginPwd));
        assertTrue(gate.isFinishing());
        assertEquals(BasicInfoActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppUtils.usePasswordFlag);

        // On a second start with password 1234 stored, an empty entry is refused first and then a
        // wrong one, and neither finishes the gate, starts a screen or sets the flag.
        main = PlannerJobsTest.startWithPassword("1234");
        gate = PlannerJobsTest.login(main, "");
        assertEquals("비밀번호를 입력해주세요!", message());
        type(gate, R.id.loginPwd, "4321");
        tap(gate.findViewById(R.id.btn_login));
        assertEquals("비밀번호가 정확하지 않습니다!", message());
        assertFalse(AppUtils.usePasswordFlag);
        assertFalse(gate.isFinishing());
        assertNull(shadowOf(gate).getNextStartedActivity());
        // Ticking noPwd before the correct password makes that login remove the password: the
        // stored pwd becomes an empty string (null would print as "null") and both flags become N,
        // giving "|N|N".
        tap(gate.findViewById(R.id.noPwd));
        type(gate, R.id.loginPwd, "1234");
        tap(gate.findViewById(R.id.btn_login));
        assertTrue(gate.isFinishing());
        assertEquals("|N|N", prefs().getString("pwd", null) + "|" + prefs().getString("usepwd", null) + "|"
                + prefs().getString("makeHashKeyYN", null));
    }

    @Test
    public void setPasswordRefusesEmptyUnconfirmedAndMismatchedInput() throws Exception {
        TumorPlannerActivity main = AppTestSupport.startClean();
        // From a clean start the password screen helper yields the set-password screen; with a
        // password stored it yields the change screen instead, as in the next test.
        SetPasswordActivity set = PlannerJobsTest.passwordScreen(PlannerJobsTest.openBasicInfo(main));
        // Each case is the password, its confirmation and the expected message, checked in order:
        // empty password, then missing confirmation, then two that differ.
        String[][] cases = { { "", "", "비밀번호를 입력해주세요!" }, { "abcd", "", "비밀번호 확인을 입력해주세요!" },
                { "abcd", "abce", "비밀번호가 일치하지 않습니다!" } };
        for (String[] c : cases) {
            type(set, R.id.loginPwd, c[0]);
            type(set, R.id.loginPwd2, c[1]);
            tap(set.findViewById(R.id.btn_save));
            assertEquals(c[2], message());
        }
        // None of the three refusals switches password use on or closes the screen.
        assertEquals("N", AppUtils.getUsePassword(set));
        assertFalse(set.isFinishing());
    }

    @Test
    public void changePasswordRefusesWrongCurrentEmptyFieldsAndUnconfirmedNewPassword() throws Exception {
        AppTestSupport.startClean();
        TumorPlannerActivity main = PlannerJobsTest.startWithPassword("1234");
        SetChangePasswordActivity change = PlannerJobsTest.passwordScreen(AppTestSupport.follow(PlannerJobsTest.login(main, "1234")));
        // Each case is current, new and confirmation with one fault each: an empty field, a wrong
        // current password (9999), or a new pair that differs.
        String[][] cases = { { "", "5678", "5678", "현재 비밀번호를 입력해주세요!" }, { "1234", "", "5678", "새 비밀번호를 입력해주세요!" },
                { "1234", "5678", "", "새 비밀번호 확인을 입력해주세요!" }, { "9999", "5678", "5678", "현재 비밀번호가 일치하지 않습니다!" },
                { "1234", "5678", "8765", "새 비밀번호가 일치하지 않습니다!" } };
        for (String[] c : cases) {
            PlannerJobsTest.change(change, c[0], c[1], c[2]);
            assertEquals(c[3], message());
        }
        // After all five refusals the stored hash is still the one for 1234.
        assertEquals(hash("1234"), prefs().getString("pwd", null));
    }

    @Test
    public void treatmentCsvHoldsDoneAndPlannedRowsWithTheirDaysAndChecks() throws Exception {
        TumorPlannerActivity main = AppTestSupport.startClean();
        // The first row is done (EXE_YN Y): its dates lose their time part, MONDAY and WEDNESDAY
        // give "월/수", CHECK_YN Y gives "해당" and its status is 완료.
        PlannerJobsTest.sql("insert into TREATMENT(KIND, NAME, TYPE, LESSON, DOCTOR, CONTENTS, EXE_YN, EXE_DATE, PLAN_YN, START_DATE, END_DATE,"
                + " VEIN_KIND, VEIN_DATE, FAST, MONDAY, WEDNESDAY, CHECK_YN) values('항암치료', '1차', '주사', '종양내과', '김의사', '메모', 'Y',"
                + " '2020-03-02 09:00:00', 'N', '2020-03-01 00:00:00', '2020-03-31 00:00:00', '케모포트', '2020-02-20 10:00:00', 'Y', 'Y', 'Y', 'Y')");
        // The second row is planned (PLAN_YN Y): PLAN_DATE fills the date column, SUNDAY gives "일"
        // and every column it lacks stays empty.
        PlannerJobsTest.sql("insert into TREATMENT(KIND, NAME, EXE_YN, PLAN_YN, PLAN_DATE, SUNDAY) values('검사', 'CT', 'N', 'Y', '2020-04-01 10:00:00', 'Y')");
        // A row that is neither done nor planned must not appear in the file.
        PlannerJobsTest.sql("insert into TREATMENT(KIND, NAME, EXE_YN, PLAN_YN) values('기타', '제외', 'N', 'N')");
        PlannerJobsTest.export(main, 0);
        assertEquals(PlannerJobsTest.TREATMENT_HEADER
                + "항암치료,주사,1차,완료,2020-03-02,2020-03-01,2020-03-31,종양내과,김의사,월/수,케모포트,2020-02-20,Y,메모,해당\n"
                + "검사,,CT,예정,2020-04-01,,,,,일,,,,,\n", csv("tumor_treatment.csv"));
    }

    /** Typed text with a comma, a quote or a line break stays one CSV field: quoted, its quotes doubled. */
    @Test
    public void csvQuotesTypedTextWithCommasQuotesOrLineBreaks() throws Exception {
        TumorPlannerActivity main = AppTestSupport.startClean();
        PlannerJobsTest.sql("insert into CALENDARMEMO(INPUT_DATE, KIND, CONTENTS, CONDITION) values('2020-05-05 08:00:00', '증상', '두통, 미열\n밤에 심함', '')");
        PlannerJobsTest.sql("insert into MEMO(INPUT_DATE, CONTENTS) values('2020-06-01 12:00:00', '\"좋은\" 하루')");
        PlannerJobsTest.sql("insert into MEDICINE(NAME, CONTENTS) values('타이레놀', '식후, 물과 함께')");
        PlannerJobsTest.export(main, 0);
        // Content with a comma and a line break is quoted as one field, and the empty CONDITION
        // leaves an empty field after the last comma.
        assertEquals("일시,종류,메모,증상체크\n2020-05-05,증상,\"두통, 미열\n밤에 심함\",\n", csv("tumor_condition.csv"));
        // The typed quotes are doubled inside the quoted field.
        assertEquals("기록일자,메모내용\n2020-06-01,\"\"\"좋은\"\" 하루\"\n", csv("tumor_memo.csv"));
        // Only NAME and CONTENTS were set, so the four columns between them stay empty.
        assertEquals("약이름,용량,효과,용법,부작용,메모\n타이레놀,,,,,\"식후, 물과 함께\"\n", csv("tumor_medication.csv"));
    }

    @Test
    public void ageTextGivesYearsThenMonthsThenDays() {
        // Forty years back gives the years form.
        assertEquals("만 40세", AppUtils.getElapsedText(daysAgo(Calendar.YEAR, 40)));
        // 100 days back is always three whole months, since three months span at most 92 days and
        // four at least 120, so the months form shows 3.
        assertEquals("3개월", AppUtils.getElapsedText(daysAgo(Calendar.DAY_OF_YEAR, 100)));
        // Under a month the days form is used.
        assertEquals("10일", AppUtils.getElapsedText(daysAgo(Calendar.DAY_OF_YEAR, 10)));
    }

    @Test
    public void noticeOpensTheInstalledAppAndUntickingShowsItAgain() throws Exception {
        TumorPlannerActivity main = AppTestSupport.startClean();
        // The notice is the latest alert shown at start-up; two taps on its view tick and untick
        // it, so showUpdate_YN stays Y.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        tap(shadowOf(notice).getView());
        tap(shadowOf(notice).getView());
        assertEquals("Y", prefs().getString("showUpdate_YN", null));

        // Registering this component with a launcher filter in the shadow package manager makes
        // the other app look installed, so confirming the notice starts it.
        ComponentName diary = new ComponentName("com.jalnefen.mobile.smc_diary", "com.jalnefen.mobile.smc_diary.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(diary);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(diary, launcher);
        PlannerJobsTest.ok();
        assertEquals(diary, shadowOf(main).getNextStartedActivity().getComponent());
    }

    /**
     * Despite its name, moves the current time back by amount units of any Calendar field; YEAR
     * and 40 gives the same day forty years ago.
     */
    private static java.util.Date daysAgo(int field, int amount) {
        Calendar day = Calendar.getInstance();
        day.add(field, -amount);
        return day.getTime();
    }
}
