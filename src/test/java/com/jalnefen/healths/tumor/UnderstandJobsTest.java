/*
 * Drives the information screens under Robolectric. Most tests tap a view on the main screen and
 * follow each started intent into the next activity through AppTestSupport. They then check
 * titles, texts, lists, database rows or the resulting intent. Shared helpers check an item's data
 * screen, close a screen, walk the bottom menu bar, pass results back as the system would, and
 * read the TELEPHONE and MIND tables through TumorPlannerActivity.database. The resolution tests
 * keep the intent the main screen sent to the password gate in a field, so the gate's result can
 * later be handed back to the main screen and its vest text re-read.
 */
package com.jalnefen.healths.tumor;

import static com.jalnefen.healths.tumor.AppTestSupport.open;
import static com.jalnefen.healths.tumor.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the "understand the tumour", after-care, hospital info, phone book and resolution screens, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class UnderstandJobsTest {

    /**
     * Fresh main screen for each test; the resolution helpers tap it and deliver results to it.
     */
    private TumorPlannerActivity main;

    @Before
    public void start() {
        main = AppTestSupport.startClean();
    }

    /** Taps an item and checks that the screen it opens has the item's text as subtitle and the given text in the given view. */
    static <T extends Activity> T openItem(Activity from, int button, int view, int string) throws Exception {
        T data = open(from, button);
        assertEquals(text(from, button), text(data, R.id.subtitle));
        assertEquals(data.getString(string), text(data, view));
        return data;
    }

    /**
     * Taps the given close or back button and fails the test if the screen stays open.
     */
    static void close(Activity screen, int button) {
        screen.findViewById(button).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Taps menu 1..5 of a bottom menu bar and checks where each leads (through the password gate where there is one). */
    private static void checkMenuBar(Activity screen, boolean root) throws Exception {
        // Menu 1 starts nothing: a sub screen finishes itself to go back, while the root screen
        // stays as it is.
        screen.findViewById(R.id.menu1Button).performClick();
        assertEquals(!root, screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        int[] menus = { R.id.menu2Button, R.id.menu3Button, R.id.menu4Button, R.id.menu5Button };
        // Targets run parallel to menus 2 to 5.
        Class<?>[] targets = { CalendarMonthViewActivity.class, AfterCareActivity.class, TumorDiaryListActivity.class, BasicInfoActivity.class };
        for (int i = 0; i < menus.length; i++) {
            screen.findViewById(menus[i]).performClick();
            assertTrue(screen.isFinishing());
            Intent next = shadowOf(screen).getNextStartedActivity();
            // From a clean start no password is set, so a gate built with this intent forwards
            // straight on and its next started activity is the real target.
            if (next.getComponent().getClassName().equals(LoginPasswordActivity.class.getName())) {
                next = shadowOf(Robolectric.buildActivity(LoginPasswordActivity.class, next).setup().get()).getNextStartedActivity();
            }
            assertEquals(targets[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void understandSubMenusOpenTheirScreensAndItemsShowTheirText() throws Exception {
        TumorUnderstandActivity understand = open(main, R.id.mainMenu01);

        // Sub menus 1 and 2 open the same activity class with different item lists.
        TumorUnderstandKindActivity kinds = open(understand, R.id.subMenu01);
        close(openItem(kinds, R.id.subMenu03, R.id.data, R.string.subkind_data03), R.id.btn_close);
        TumorUnderstandKindActivity words = open(understand, R.id.subMenu02);
        close(openItem(words, R.id.subMenu07, R.id.data, R.string.subword_data07), R.id.backButton);
        TumorUnderstandStepActivity step = open(understand, R.id.subMenu03);
        TumorUnderstandGuideActivity guide = open(understand, R.id.subMenu04);
        openItem(guide, R.id.subMenu14, R.id.data, R.string.self_care_data14);

        // Back buttons close every screen opened on the way, the understand screen included.
        for (Activity screen : new Activity[] { kinds, words, step, guide, understand }) {
            close(screen, R.id.backButton);
        }
    }

    @Test
    public void menuBarOfTheUnderstandScreensLeadsToEachPart() throws Exception {
        TumorUnderstandActivity understand = open(main, R.id.mainMenu01);
        checkMenuBar(open(understand, R.id.subMenu01), false);
        checkMenuBar(open(understand, R.id.subMenu02), false);
        checkMenuBar(open(understand, R.id.subMenu03), false);
        checkMenuBar(open(understand, R.id.subMenu04), false);
        // The understand screen is the root of this part, so menu 1 must leave it open.
        checkMenuBar(understand, true);
    }

    @Test
    public void educationScreenStartedDirectlyHasWorkingCloseAndMenus() throws Exception {
        // Started directly, with no intent from another screen, it still shows its title text
        // (leading spaces included) and a working menu bar.
        TumorUnderstandEducationActivity education = Robolectric.buildActivity(TumorUnderstandEducationActivity.class).setup().get();
        assertEquals("   암 치료 중 교육과정 소개", text(education, R.id.titleBackground));
        checkMenuBar(education, false);

        // A new instance, since the menu bar check left the first one finishing.
        education = Robolectric.buildActivity(TumorUnderstandEducationActivity.class).setup().get();
        close(education, R.id.backButton);
    }

    @Test
    public void afterCareOpensLifePagesEducationCentreAndMindCheck() throws Exception {
        AfterCareActivity afterCare = open(main, R.id.mainMenu03);
        AfterCareLifeActivity life = open(afterCare, R.id.subMenu01);

        // A data page has items of its own: this one's subMenu02 opens a further data page that
        // closes with btn_close.
        AfterCareDataActivity heart = openItem(life, R.id.subMenu01, R.id.data_1, R.string.care_life01_data01);
        close(openItem(heart, R.id.subMenu02, R.id.data_1, R.string.care_life02_data01), R.id.btn_close);
        // Sub menu 6 opens a second life screen titled as the education centre, whose items open
        // data pages too.
        AfterCareLifeActivity centre = open(life, R.id.subMenu06);
        assertEquals("암 교육 센터", text(centre, R.id.titleBackground));
        openItem(centre, R.id.subMenu02, R.id.data_5, R.string.care03_life03_data05);
        // The after-care screen's subMenu03 opens a data page directly, without a life screen
        // between.
        close(openItem(afterCare, R.id.subMenu03, R.id.data_1, R.string.care04_life02_data01), R.id.backButton);
    }

    @Test
    public void hospitalInfoShowsTheTappedImageFullScreen() throws Exception {
        CenterInfoActivity centre = open(main, R.id.goHospitalInfo);
        for (int id : new int[] { R.id.img1, R.id.img2 }) {
            ImageViewActivity image = open(centre, id);
            ImageView tapped = (ImageView) centre.findViewById(id);
            // assertSame requires the very same Bitmap object, not just equal pixels, so the full
            // screen view shows the tapped image itself.
            assertSame(((BitmapDrawable) tapped.getDrawable()).getBitmap(),
                    ((BitmapDrawable) ((ImageView) image.findViewById(R.id.photo)).getDrawable()).getBitmap());
            close(image, R.id.btn_close);
        }
        close(centre, R.id.backButton);
    }

    @Test
    public void phoneBookCategoriesListTheirNumbersAndATapCallsIt() throws Exception {
        // Main menu 3 leads to after-care, whose sub menu 4 opens the phone book.
        AfterCareLifeActivity book = open(open(main, R.id.mainMenu03), R.id.subMenu04);
        int[] categories = { R.id.subMenu04, R.id.subMenu05, R.id.subMenu06 };
        String[] subtitles = { "병원 주요 전화번호", "알아두면 편리한 연락처", "나의 전화번호" };
        // Expected rows per category: 16 hospital numbers, 8 useful contacts and none yet of the
        // user's own.
        int[] counts = { 16, 8, 0 };
        for (int i = 0; i < 3; i++) {
            TeleInfoActivity tele = open(book, categories[i]);
            assertEquals(subtitles[i], text(tele, R.id.subtitle));
            assertEquals(counts[i], ((ListView) tele.findViewById(R.id.telelist_lv)).getAdapter().getCount());
            // Only the third category, the user's own numbers, shows the add button.
            assertEquals(i == 2, tele.findViewById(R.id.btn_add).getVisibility() == View.VISIBLE);
        }

        TeleInfoActivity hospital = open(book, R.id.subMenu04);
        // Idling the main looper lets the list lay out its rows, so getChildAt returns a view
        // instead of null.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) hospital.findViewById(R.id.telelist_lv);
        // Tapping the second row (position 1) must start a direct call to that row's number.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent call = shadowOf(hospital).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:0200000002"), call.getData());
    }

    @Test
    public void myNumbersAreAddedEditedAndDeleted() throws Exception {
        AfterCareLifeActivity book = open(open(main, R.id.mainMenu03), R.id.subMenu04);
        TeleInfoActivity mine = open(book, R.id.subMenu06);

        // The whole number goes into the first part, so it is stored as typed, with no dashes
        // added.
        TelephoneInputActivity input = open(mine, R.id.btn_add);
        ((EditText) input.findViewById(R.id.edit_name)).setText("딸");
        ((EditText) input.findViewById(R.id.edit_number1)).setText("01012345678");
        input.findViewById(R.id.btnsave).performClick();
        // Request code 1001 is the add request; passing the result makes the list reload from the
        // table.
        returnTo(mine, input, 1001);
        assertEquals("01012345678", number("딸"));
        ListView list = (ListView) mine.findViewById(R.id.telelist_lv);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("01012345678", ((TeleItem) list.getAdapter().getItem(0)).getData(2));

        // Tapping the row opens it for editing with the saved name and number filled in.
        list.performItemClick(null, 0, 0);
        TelephoneInputActivity edit = AppTestSupport.follow(mine);
        assertEquals("딸", text(edit, R.id.edit_name));
        assertEquals("01012345678", text(edit, R.id.edit_number1));
        ((EditText) edit.findViewById(R.id.edit_number1)).setText("010");
        ((EditText) edit.findViewById(R.id.edit_number2)).setText("9876");
        ((EditText) edit.findViewById(R.id.edit_number3)).setText("5432");
        // Split over three parts, the number is saved joined by dashes: 010, 9876 and 5432 give
        // 010-9876-5432; 1002 is the edit request code.
        edit.findViewById(R.id.btnmodify).performClick();
        returnTo(mine, edit, 1002);
        assertEquals("010-9876-5432", number("딸"));
        assertEquals("010-9876-5432", ((TeleItem) list.getAdapter().getItem(0)).getData(2));

        list.performItemClick(null, 0, 0);
        edit = AppTestSupport.follow(mine);
        // Deleting from the edit screen removes the row from both the table and the list.
        edit.findViewById(R.id.btndelete).performClick();
        returnTo(mine, edit, 1002);
        assertNull(number("딸"));
        assertEquals(0, list.getAdapter().getCount());
    }

    /** Hands the closed phone-number screen's result back to the list, as the system would. */
    static void returnTo(TeleInfoActivity list, TelephoneInputActivity input, int requestCode) {
        // The input screen must have finished before its result is delivered.
        assertTrue(input.isFinishing());
        list.onActivityResult(requestCode, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
    }

    static String number(String name) {
        // Looks up the number saved under the name; returns null when no row matches.
        Cursor c = TumorPlannerActivity.database.executeQuery("select NUMBER from TELEPHONE where NAME = '" + name + "'");
        String number = c.moveToNext() ? c.getString(0) : null;
        c.close();
        return number;
    }

    @Test
    public void resolutionIsAddedModifiedAndDeletedAndShownOnTheVest() throws Exception {
        Calendar day = Calendar.getInstance();
        // Three days back, so the picked date differs from today.
        day.add(Calendar.DAY_OF_MONTH, -3);
        MindInputActivity mind = openResolution();
        mind.findViewById(R.id.inputDateButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback so the button shows the picked date; Calendar.MONTH counts
        // from 0, hence the + 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(day.get(Calendar.YEAR) + "년 " + (day.get(Calendar.MONTH) + 1) + "월 " + day.get(Calendar.DAY_OF_MONTH) + "일",
                text(mind, R.id.inputDateButton));
        ((EditText) mind.findViewById(R.id.EditMemo)).setText("매일 걷기");
        mind.findViewById(R.id.btnsave).performClick();
        assertTrue(mind.isFinishing());
        // The row keeps the picked date at midnight and the typed memo; mindRow also fails if more
        // than one row exists.
        assertEquals(AppUtils.dateFormat.format(day.getTime()) + " 00:00:00|매일 걷기", mindRow());
        assertEquals("매일 걷기", vest());

        mind = openResolution();
        // Reopening shows the saved date and memo.
        assertEquals(AppUtils.koreanDateFormat.format(day.getTime()), text(mind, R.id.inputDateButton));
        assertEquals("매일 걷기", text(mind, R.id.EditMemo));
        ((EditText) mind.findViewById(R.id.EditMemo)).setText("하루 한 시간 걷기");
        mind.findViewById(R.id.btnmodify).performClick();
        assertEquals(AppUtils.dateFormat.format(day.getTime()) + " 00:00:00|하루 한 시간 걷기", mindRow());
        assertEquals("하루 한 시간 걷기", vest());

        mind = openResolution();
        mind.findViewById(R.id.btndelete).performClick();
        assertTrue(mind.isFinishing());
        assertNull(mindRow());
        // Once the row is gone the vest shows empty text.
        assertEquals("", vest());
    }

    @Test
    public void resolutionModifyAndDeleteTouchOnlyTheMemoShownOnTheVest() throws Exception {
        // Two rows with TUMOR_ID 1 and 2 exist before the main screen starts again; the resolution
        // screen shows the first, and edits must leave the second untouched.
        TumorPlannerActivity.database.execute("insert into MIND(TUMOR_ID, INPUT_DATE, CONTENTS) values(1, '2020-01-01 00:00:00', '매일 걷기')");
        TumorPlannerActivity.database.execute("insert into MIND(TUMOR_ID, INPUT_DATE, CONTENTS) values(2, '2020-02-01 00:00:00', '일찍 자기')");
        main = AppTestSupport.startApp();
        MindInputActivity mind = openResolution();
        assertEquals("매일 걷기", text(mind, R.id.EditMemo));
        ((EditText) mind.findViewById(R.id.EditMemo)).setText("하루 한 시간 걷기");
        mind.findViewById(R.id.btnmodify).performClick();
        // The second row's text follows unchanged after the edited first.
        assertEquals("하루 한 시간 걷기|일찍 자기", memos());
        openResolution().findViewById(R.id.btndelete).performClick();
        assertEquals("일찍 자기", memos());
    }

    /**
     * Joins all MIND contents in _id order with "|", for example "하루 한 시간 걷기|일찍 자기".
     */
    static String memos() {
        return DatabaseUtils.stringForQuery(TumorPlannerActivity.database.database,
                "select group_concat(CONTENTS, '|') from (select CONTENTS from MIND order by _id)", null);
    }

    @Test
    public void cautionScreenShowsTheTextsOfTheTreatmentTypeAndCloses() {
        // Each of the first three treatment type spinner entries, passed as the title extra,
        // selects its own caution texts.
        String[] types = main.getResources().getStringArray(R.array.spinner_type);
        int[] firstTexts = { R.string.caution_type01_data01, R.string.caution_type02_data01, R.string.caution_type03_data01 };
        // The close view alternates, so both btn_close and backButton are checked to finish the
        // screen.
        int[] buttons = { R.id.btn_close, R.id.backButton, R.id.btn_close };
        for (int i = 0; i < firstTexts.length; i++) {
            // the intent that the treatment screen's info button sends for the chosen type (TreatmentCautionOpenListener)
            Intent intent = new Intent(main, TreatmentCautionActivity.class).putExtra("title", types[i]);
            TreatmentCautionActivity caution = Robolectric.buildActivity(TreatmentCautionActivity.class, intent).setup().get();
            assertTrue(text(caution, R.id.titleBackground).contains("전 주의사항"));
            assertEquals(caution.getString(firstTexts[i]), text(caution, R.id.data_1));
            close(caution, buttons[i]);
        }
    }

    /**
     * The intent the main screen sent to the password gate, kept so the gate's result can be
     * delivered back to main later.
     */
    private Intent gateIntent;

    /** Taps the vest, passes the password gate as the system would and returns the resolution screen. */
    private MindInputActivity openResolution() throws Exception {
        main.findViewById(R.id.myResolution).performClick();
        // Peek, not get, so the intent stays queued for follow to take next.
        gateIntent = shadowOf(main).peekNextStartedActivity();
        LoginPasswordActivity gate = AppTestSupport.follow(main);
        assertTrue(gate.isFinishing());
        // No password is set from a clean start, so the gate finishes and forwards at once.
        return AppTestSupport.follow(gate);
    }

    /** The gate's result reaches the main screen when the resolution screen has closed. */
    private String vest() {
        // Delivers a cancelled result with no data for the gate's request; the vest text is read
        // after that delivery.
        shadowOf(main).receiveResult(gateIntent, Activity.RESULT_CANCELED, null);
        return text(main, R.id.resolution);
    }

    static String mindRow() {
        Cursor c = TumorPlannerActivity.database.executeQuery("select INPUT_DATE, CONTENTS from MIND");
        // Gives "INPUT_DATE|CONTENTS" of the only row, or null when the table is empty.
        String row = c.moveToNext() ? c.getString(0) + "|" + c.getString(1) : null;
        // A second row fails the test.
        assertFalse(c.moveToNext());
        c.close();
        return row;
    }
}
