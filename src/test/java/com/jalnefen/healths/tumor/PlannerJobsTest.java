/*
 * Robolectric tests that start the app clean before each test and drive the main screen, the
 * update notice, the CSV export, the password gate, basic info and the password screens. Each
 * click goes through tap, which idles the main looper afterwards so that posted work and dialogs
 * appear before the next assertion. Passwords live in the "MYPREFS" shared preferences as the
 * Base64 MD5 computed by hash; startWithPassword stores such a hash with makeHashKeyYN 'Y' so that
 * startup leaves it as it is, and login and openBasicInfo reach their screens through main menu 05
 * and the gate it opens. The export and option helpers work on whichever alert dialog is latest,
 * so each step relies on the one before having opened it.
 */
package com.jalnefen.healths.tumor;

import static com.jalnefen.healths.tumor.AppTestSupport.text;
import static com.jalnefen.healths.tumor.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The jobs of the main screen, the password gate, basic info and the passwords, each driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PlannerJobsTest {

    /**
     * Reassigned by tests that restart the app or need a password stored before start.
     */
    TumorPlannerActivity main;

    @Before
    public void start() {
        main = AppTestSupport.startClean();
    }

    @Test
    public void vestShowsTheResolutionAfterStartAndAfterEditing() throws Exception {
        assertEquals("", text(main, R.id.resolution));
        tap(main.findViewById(R.id.myResolution));
        // Tapping the resolution opens the password gate first; following twice passes the gate
        // and lands on MindInputActivity.
        Intent gate = shadowOf(main).peekNextStartedActivity();
        MindInputActivity mind = AppTestSupport.follow(AppTestSupport.follow(main));
        ((EditText) mind.findViewById(R.id.EditMemo)).setText("매일 30분 걷기");
        tap(mind.findViewById(R.id.btnsave));
        // Even a cancelled result with no data must make the main screen show the new resolution,
        // and a fresh start must read it back.
        shadowOf(main).receiveResult(gate, Activity.RESULT_CANCELED, null);
        assertEquals("매일 30분 걷기", text(main, R.id.resolution));
        assertEquals("매일 30분 걷기", text(AppTestSupport.startApp(), R.id.resolution));
    }

    @Test
    public void noticeIsNotShownAgainOnceTickedAndInstallOpensTheMarketPage() {
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        // Tapping the dialog's custom view stores showUpdate_YN 'N'; after "확인" the market page
        // for the diary app is opened, and after a reset a new start shows no notice.
        tap(shadowOf(notice).getView());
        assertEquals("N", prefs().getString("showUpdate_YN", null));
        ok();
        assertEquals("market://details?id=com.jalnefen.mobile.smc_diary", shadowOf(main).getNextStartedActivity().getDataString());

        ShadowAlertDialog.reset();
        AppTestSupport.startApp();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void exportToFilesWritesTheFourCsvFilesAndSaysSo() throws Exception {
        sql("insert into MEDICINE(NAME, DOSAGE, EFFICACY, USE, ADVERSE, CONTENTS) values('타이레놀', '500mg', '진통', '하루 2회', null, '식후')");
        sql("insert into CALENDARMEMO(INPUT_DATE, KIND, CONTENTS, CONDITION) values('2020-05-05 08:00:00', '증상', '두통', '3')");
        sql("insert into MEMO(INPUT_DATE, CONTENTS) values('2020-06-01 12:00:00', '좋은 하루')");
        // Choice 0 writes to the SD card; the files are compared as EUC-KR text, with a null
        // ADVERSE as an empty field and timestamps cut to their date, for example "2020-05-05".
        export(main, 0);
        assertTrue(message().startsWith("SD카드로 저장되었습니다."));
        // With no TREATMENT rows, the treatment file holds only its header line.
        assertEquals(TREATMENT_HEADER, csv("tumor_treatment.csv"));
        assertEquals("약이름,용량,효과,용법,부작용,메모\n타이레놀,500mg,진통,하루 2회,,식후\n", csv("tumor_medication.csv"));
        assertEquals("일시,종류,메모,증상체크\n2020-05-05,증상,두통,3\n", csv("tumor_condition.csv"));
        assertEquals("기록일자,메모내용\n2020-06-01,좋은 하루\n", csv("tumor_memo.csv"));
    }

    @Test
    public void exportByMailNeedsANetworkAndAttachesTheFourFiles() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With both Wi-Fi and mobile info set to null, choice 1 shows the network message and
        // starts nothing.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        export(main, 1);
        assertTrue(message().startsWith("메일로 전송하기 위해서는 네트워크에 연결되어 있어야 합니다."));
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        export(main, 1);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        // The mail Intent attaches the four files in a fixed order: treatment, medication,
        // condition, memo.
        assertEquals("[file:///sdcard/tumor_treatment.csv, file:///sdcard/tumor_medication.csv, file:///sdcard/tumor_condition.csv,"
                + " file:///sdcard/tumor_memo.csv]", mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void mainMenusLogoAndVestOpenTheirScreens() throws Exception {
        assertEquals("TumorUnderstandActivity", opened(main, R.id.mainMenu01));
        assertEquals("CalendarMonthViewActivity", opened(main, R.id.mainMenu02));
        assertEquals("AfterCareActivity", opened(main, R.id.mainMenu03));
        assertEquals("TumorDiaryListActivity", opened(main, R.id.mainMenu04));
        assertEquals("BasicInfoActivity", opened(main, R.id.mainMenu05));
        assertEquals("CenterInfoActivity", opened(main, R.id.goHospitalInfo));
        // With no MIND row the resolution screen opens in "add" mode; after a row exists and the
        // app restarts, it opens in "modify".
        assertEquals("add", vestMode());
        sql("insert into MIND(INPUT_DATE, CONTENTS) values('2020-01-01 00:00:00', '힘내자')");
        main = AppTestSupport.startApp();
        assertEquals("modify", vestMode());
    }

    @Test
    public void rightPasswordOpensTheScreenAndUnlocksTheSession() throws Exception {
        main = startWithPassword("1234");
        LoginPasswordActivity gate = login(main, "1234");
        // The right password sets AppUtils.usePasswordFlag, finishes the gate and goes on to basic
        // info.
        assertTrue(AppUtils.usePasswordFlag);
        assertTrue(gate.isFinishing());
        assertEquals(BasicInfoActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertEquals("CalendarMonthViewActivity", opened(main, R.id.mainMenu02));
    }

    @Test
    public void basicInfoIsSavedWithABirthDateNotInTheFutureAndShownAgain() throws Exception {
        BasicInfoActivity info = openBasicInfo(main);
        type(info, R.id.edit_nm, "홍길동");
        type(info, R.id.edit_no, "12345678");
        tap(info.findViewById(R.id.g_w));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, 1);
        tap(info.findViewById(R.id.birthDateButton));
        // A birth date one year ahead is refused with an alert while the date dialog stays open
        // for another pick.
        pickDate(day);
        assertEquals("생년월일은 미래일자로 하실 수 없습니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ok();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // One year ahead minus 41 years is 40 years ago to the day, so the age shown is "만 40세";
        // for example, picked on 2024-03-06, the birth date becomes 1984-03-06.
        day.add(Calendar.YEAR, -41);
        pickDate(day);
        assertEquals("만 40세", text(info, R.id.edit_old));
        tap(info.findViewById(R.id.btn_save));
        assertTrue(info.isFinishing());
        // BIRTH_DATE is stored as "yyyy-MM-dd 00:00:00", and the g_w choice is stored as SEX 'F'.
        assertEquals("홍길동|12345678|" + String.format("%tF", day) + " 00:00:00|F|N", DatabaseUtils.stringForQuery(TumorPlannerActivity.database
                .database, "select NAME||'|'||HOSPITAL_NO||'|'||BIRTH_DATE||'|'||SEX||'|'||CHECK_YN from TUMOR_INFO", null));

        info = openBasicInfo(main);
        assertEquals("홍길동 12345678 " + String.format("%1$tY년 %1$tm월 %1$td일", day) + " 만 40세", text(info, R.id.edit_nm) + " "
                + text(info, R.id.edit_no) + " " + text(info, R.id.birthDateButton) + " " + text(info, R.id.edit_old));
        assertTrue(((RadioButton) info.findViewById(R.id.g_w)).isChecked());
    }

    @Test
    public void savingBasicInfoAgainUnderTheSameNameSelectsTheRowJustSaved() throws Exception {
        // Two saves under the same name with different hospital numbers; the selected tumor id
        // must be the _ID of the second row.
        for (String number : new String[] { "12345678", "87654321" }) {
            BasicInfoActivity info = openBasicInfo(main);
            type(info, R.id.edit_nm, "홍길동");
            type(info, R.id.edit_no, number);
            tap(info.findViewById(R.id.btn_save));
        }
        assertEquals(DatabaseUtils.stringForQuery(TumorPlannerActivity.database.database,
                "select _ID from TUMOR_INFO where HOSPITAL_NO = '87654321'", null), String.valueOf(AppUtils.selectedTumorId));
    }

    @Test
    public void basicInfoMenuLeadsToTheOtherSections() throws Exception {
        assertEquals("TumorUnderstandActivity", opened(openBasicInfo(main), R.id.menu1Button));
        assertEquals("CalendarMonthViewActivity", opened(openBasicInfo(main), R.id.menu2Button));
        assertEquals("AfterCareActivity", opened(openBasicInfo(main), R.id.menu3Button));
        BasicInfoActivity info = openBasicInfo(main);
        assertEquals("TumorDiaryListActivity", opened(info, R.id.menu4Button));
        // Leaving basic info through menu 4 also finishes it.
        assertTrue(info.isFinishing());
    }

    @Test
    public void setPasswordFromBasicInfoStoresItsHash() throws Exception {
        SetPasswordActivity set = passwordScreen(openBasicInfo(main));
        type(set, R.id.loginPwd, "abcd");
        type(set, R.id.loginPwd2, "abcd");
        tap(set.findViewById(R.id.btn_save));
        assertEquals("비밀번호가 설정되었습니다.", message());
        // The stored password is the hash, not the plain text, and usepwd becomes 'Y'.
        assertEquals(hash("abcd"), prefs().getString("pwd", null));
        assertEquals("Y", prefs().getString("usepwd", null));
        ok();
        assertTrue(set.isFinishing());
    }

    @Test
    public void changePasswordStoresTheNewHash() throws Exception {
        main = startWithPassword("1234");
        SetChangePasswordActivity change = passwordScreen(AppTestSupport.follow(login(main, "1234")));
        // The current password, then the new one twice.
        change(change, "1234", "5678", "5678");
        assertEquals("비밀번호가 설정되었습니다.", message());
        assertEquals(hash("5678"), prefs().getString("pwd", null));
    }

    @Test
    public void legacyPlainPasswordIsHashedOnceAtStart() throws Exception {
        // A plain password with no makeHashKeyYN flag is hashed at the first start and the flag
        // set to 'Y'; the second start must not hash it again.
        prefs().edit().putString("pwd", "1234").putString("usepwd", "Y").commit();
        main = AppTestSupport.startApp();
        assertEquals(hash("1234"), prefs().getString("pwd", null));
        assertEquals("Y", prefs().getString("makeHashKeyYN", null));
        main = AppTestSupport.startApp();
        assertEquals(hash("1234"), prefs().getString("pwd", null));
    }

    @Test
    public void backOnMainEndsTheUnlockAndCloses() {
        AppUtils.usePasswordFlag = true;
        // Back on the main screen clears the unlock flag and finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(AppUtils.usePasswordFlag);
        assertTrue(main.isFinishing());
    }

    /**
     * Header row of tumor_treatment.csv, ending in a newline.
     */
    static final String TREATMENT_HEADER = "일정유형,종류,일정명,완료여부,일자,시작일,종료일,담당과,담당교수,요일,중심정맥관의종류,중심정맥관삽입일,금식여부,메모,치료종합정보\n";

    static void tap(View view) {
        // Idling the main looper runs what the click posted, such as dialogs or started screens,
        // before the caller looks.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "확인" on the latest alert dialog. */
    static void ok() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
    }

    /** MD5 of the upper-cased input in Base64, computed here apart from the app. */
    static String hash(String password) throws Exception {
        // Upper-casing first makes "abcd" and "ABCD" give the same hash; getBytes uses the default
        // charset, and the 16-byte digest becomes 24 Base64 characters.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(password.toUpperCase().getBytes());
        return Base64.getEncoder().encodeToString(md5);
    }

    static void sql(String sql) {
        // The app's execute reports success as a boolean, so a failing statement fails the test at
        // once.
        assertTrue(TumorPlannerActivity.database.execute(sql));
    }

    /** Options menu "데이터 내보내기", the given choice, then "확인". */
    static void export(TumorPlannerActivity main, int choice) {
        for (String name : new String[] { "tumor_treatment.csv", "tumor_medication.csv", "tumor_condition.csv", "tumor_memo.csv" }) {
            // Old files are removed first so that the reads reflect this export; delete does
            // nothing if a file is absent.
            new File("/sdcard", name).delete();
        }
        main.openOptionsMenu();
        // The export item has menu id 1.
        assertEquals("데이터 내보내기", shadowOf(main).getOptionsMenu().findItem(1).getTitle().toString());
        shadowOf(main).clickMenuItem(1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        ok();
    }

    static String csv(String name) throws Exception {
        // Files are read back as EUC-KR, the charset the expected Korean text is compared in.
        return new String(Files.readAllBytes(Paths.get("/sdcard", name)), Charset.forName("EUC-KR"));
    }

    /** Taps the view and returns the name of the screen that opens, past the password gate. */
    static String opened(Activity from, int id) throws Exception {
        tap(from.findViewById(id));
        Activity next = AppTestSupport.follow(from);
        // A second follow is needed only when the tap lands on the password gate.
        if (next instanceof LoginPasswordActivity) {
            next = AppTestSupport.follow(next);
        }
        return next.getClass().getSimpleName();
    }

    String vestMode() throws Exception {
        tap(main.findViewById(R.id.myResolution));
        LoginPasswordActivity gate = AppTestSupport.follow(main);
        // Reads the mode extra from the Intent the gate starts, without following it.
        return shadowOf(gate).getNextStartedActivity().getStringExtra("mode");
    }

    static TumorPlannerActivity startWithPassword(String password) throws Exception {
        // makeHashKeyYN 'Y' marks the stored value as already hashed so startup does not hash it a
        // second time.
        prefs().edit().putString("pwd", hash(password)).putString("usepwd", "Y").putString("makeHashKeyYN", "Y").commit();
        return AppTestSupport.startApp();
    }

    /** Menu 5 to the password gate, the password typed, then "확인". */
    static LoginPasswordActivity login(TumorPlannerActivity main, String password) throws Exception {
        tap(main.findViewById(R.id.mainMenu05));
        LoginPasswordActivity gate = AppTestSupport.follow(main);
        type(gate, R.id.loginPwd, password);
        tap(gate.findViewById(R.id.btn_login));
        return gate;
    }

    static BasicInfoActivity openBasicInfo(TumorPlannerActivity main) throws Exception {
        tap(main.findViewById(R.id.mainMenu05));
        // The first follow reaches the password gate and the second reaches basic info.
        return AppTestSupport.follow(AppTestSupport.follow(main));
    }

    /**
     * The caller picks the screen type: with no password set the tests get SetPasswordActivity,
     * and after a login with a password they get SetChangePasswordActivity.
     */
    static <T extends Activity> T passwordScreen(BasicInfoActivity info) throws Exception {
        tap(info.findViewById(R.id.btn_passward));
        return AppTestSupport.follow(info);
    }

    static void change(SetChangePasswordActivity change, String current, String password, String confirm) {
        type(change, R.id.loginPwd, current);
        type(change, R.id.newPwd, password);
        type(change, R.id.newPwd2, confirm);
        tap(change.findViewById(R.id.btn_save));
    }

    /** Sets the day on the date dialog that is open, then "확인". */
    static void pickDate(Calendar day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH and DatePickerDialog both count months from 0, so the values pass
        // straight through.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
