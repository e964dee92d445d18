/*
 * Checks the rules under the information screens: which string each item's button shows, and how
 * the phone-number input screen validates, trims, joins and refuses duplicate entries. It also
 * checks how a call intent formats the number and how the resolution memo limits its length. Each
 * test starts from a fresh main screen and walks to its screen through AppTestSupport.open and
 * follow. Resource ids of numbered items are looked up by name, so one loop covers a whole list.
 * Alert dialogs are read and dismissed through Robolectric's shadows, and results the system would
 * deliver are handed to the phone list by calling onActivityResult directly.
 */
package com.jalnefen.healths.tumor;

import static com.jalnefen.healths.tumor.UnderstandJobsTest.close;
import static com.jalnefen.healths.tumor.UnderstandJobsTest.number;
import static com.jalnefen.healths.tumor.AppTestSupport.open;
import static com.jalnefen.healths.tumor.UnderstandJobsTest.openItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the understand, after-care, phone book and resolution jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class UnderstandRulesTest {

    private TumorPlannerActivity main;

    @Before
    public void start() {
        main = AppTestSupport.startClean();
    }

    private int id(String type, String format, int n) {
        // Finds a resource id by its formatted name, e.g. format subMenu%02d with n 7 gives
        // subMenu07; getIdentifier returns 0 if no such resource exists.
        return main.getResources().getIdentifier(String.format(format, n), type, main.getPackageName());
    }

    /** Every item's button opens the data screen with its own text as subtitle and the text chosen for it. */
    @Test
    public void dataTextFollowsTheTappedItem() throws Exception {
        TumorUnderstandActivity understand = open(main, R.id.mainMenu01);
        // Each entry holds the sub menu that opens the list, its item count and the name pattern
        // of its texts: 6 kinds, 7 words, 14 guide items.
        Object[][] lists = { { R.id.subMenu01, 6, "subkind_data%02d" }, { R.id.subMenu02, 7, "subword_data%02d" },
                { R.id.subMenu04, 14, "self_care_data%02d" } };
        for (Object[] list : lists) {
            Activity items = open(understand, (Integer) list[0]);
            for (int n = 1; n <= (Integer) list[1]; n++) {
                // Item n's button must show the string whose name ends in the same two digits.
                openItem(items, id("id", "subMenu%02d", n), R.id.data, id("string", (String) list[2], n));
            }
        }

        AfterCareLifeActivity life = open(open(main, R.id.mainMenu03), R.id.subMenu01);
        int[] buttons = { R.id.subMenu01, R.id.subMenu03, R.id.subMenu04, R.id.subMenu05 };
        // Texts run parallel to buttons.
        int[] texts = { R.string.care_life01_data01, R.string.care_life03_data01, R.string.care_life04_data01, R.string.care03_life01_data01 };
        for (int i = 0; i < buttons.length; i++) {
            openItem(life, buttons[i], R.id.data_1, texts[i]);
        }
        openItem(open(life, R.id.subMenu06), R.id.subMenu01, R.id.data_1, R.string.care03_life02_data01);
    }

    private TeleInfoActivity myNumbers() throws Exception {
        // Main, after-care, phone book, then the user's own numbers.
        return open(open(open(main, R.id.mainMenu03), R.id.subMenu04), R.id.subMenu06);
    }

    private static TelephoneInputActivity fill(TelephoneInputActivity input, String name, String... parts) {
        ((EditText) input.findViewById(R.id.edit_name)).setText(name);
        // Parts not given are cleared, so a screen filled again keeps none of the earlier parts.
        int[] ids = { R.id.edit_number1, R.id.edit_number2, R.id.edit_number3 };
        for (int i = 0; i < ids.length; i++) {
            ((EditText) input.findViewById(ids[i])).setText(i < parts.length ? parts[i] : "");
        }
        return input;
    }

    private static void assertDialog(String title, Activity screen) {
        // Checks the latest alert's title, dismisses it with the positive button and requires the
        // screen to stay open.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(screen.isFinishing());
    }

    /** A name and at least one number part are needed; parts are joined by "-"; a name is used once, the edited row aside. */
    @Test
    public void phoneBookValidationAndDuplicateCheck() throws Exception {
        TeleInfoActivity mine = myNumbers();
        TelephoneInputActivity input = open(mine, R.id.btn_add);
        // A name of spaces only is refused, so names are trimmed before the check.
        fill(input, "  ", "02", "1234", "5678").findViewById(R.id.btnsave).performClick();
        assertDialog("번호명칭을 입력하세요.", input);
        // Number parts of spaces or nothing count as no number.
        fill(input, "병원", " ", "", "").findViewById(R.id.btnsave).performClick();
        assertDialog("전화번호를 입력하세요.", input);
        // The name is stored trimmed, and an empty middle part is skipped: 02, empty and 1234 give
        // 02-1234.
        fill(input, " 병원 ", "02", "", "1234").findViewById(R.id.btnsave).performClick();
        assertTrue(input.isFinishing());
        assertEquals("02-1234", number("병원"));

        // A second entry under a name already saved is refused with a toast, and the screen stays
        // open.
        input = fill(open(mine, R.id.btn_add), "병원", "031");
        input.findViewById(R.id.btnsave).performClick();
        assertEquals("같은 이름의 전화번호가 이미 있습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        fill(input, "약국", "031").findViewById(R.id.btnsave).performClick();
        // Result code 1 with no data makes the list reload, as after a real save.
        mine.onActivityResult(1001, 1, null);

        ((ListView) mine.findViewById(R.id.telelist_lv)).performItemClick(null, 1, 1);
        // Renaming the second row to the other row's name is refused: the screen stays open and 약국
        // keeps 031.
        TelephoneInputActivity edit = fill(AppTestSupport.follow(mine), "병원", "031");
        edit.findViewById(R.id.btnmodify).performClick();
        assertFalse(edit.isFinishing());
        assertEquals("031", number("약국"));
        // btncacel closes the screen without a save.
        close(edit, R.id.btncacel);
    }

    /** A row dials its number as listed; the icon of a row dials it without dashes. */
    @Test
    public void callDialsTheRowsNumber() throws Exception {
        TeleInfoActivity mine = myNumbers();
        // Three parts are saved as 010-9876-5432, while the icon dials 01098765432 with the dashes
        // removed.
        fill(open(mine, R.id.btn_add), "딸", "010", "9876", "5432").findViewById(R.id.btnsave).performClick();
        mine.onActivityResult(1001, 1, null);
        // Idling lays out the list so its first child view exists.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) mine.findViewById(R.id.telelist_lv);
        ((TeleItemView) list.getChildAt(0)).icon.performClick();
        Intent call = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:01098765432"), call.getData());
    }

    /** The resolution needs a memo of 1 to 50 characters; nothing is written otherwise. */
    @Test
    public void resolutionNeedsAMemoOfAtMostFiftyCharacters() throws Exception {
        main.findViewById(R.id.myResolution).performClick();
        // The vest tap opens the gate, which forwards at once with no password, to the resolution
        // screen.
        MindInputActivity mind = AppTestSupport.follow(AppTestSupport.follow(main));
        mind.findViewById(R.id.btnsave).performClick();
        assertDialog("내용을 입력하세요", mind);
        ((EditText) mind.findViewById(R.id.EditMemo)).setText(new String(new char[60]).replace('\0', 'a'));
        mind.findViewById(R.id.btnsave).performClick();
        assertDialog("내용은 50자를 초과할 수 없습니다.", mind);
        // Neither refusal wrote a row.
        assertNull(UnderstandJobsTest.mindRow());
    }

    /** The resolution holds at most 99 bytes (KSC5601): a character typed past them at the end is dropped. */
    @Test
    public void resolutionDropsACharacterTypedPastNinetyNineBytes() throws Exception {
        main.findViewById(R.id.myResolution).performClick();
        MindInputActivity mind = AppTestSupport.follow(AppTestSupport.follow(main));
        EditText memo = (EditText) mind.findViewById(R.id.EditMemo);
        // 49 Hangul syllables take 98 bytes at two bytes each in KSC5601; one more would make 100,
        // past the 99-byte limit, so the text stays unchanged.
        String full = new String(new char[49]).replace('\0', '가');
        memo.setText(full);
        memo.append("나");
        assertEquals(full, memo.getText().toString());
    }
}
