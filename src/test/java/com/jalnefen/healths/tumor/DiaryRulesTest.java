/*
 * Robolectric tests of the rules behind the diary's jobs, reusing DiaryJobsTest's helpers and its
 * clean start. They cover the memo length checks and the save, modify and delete paths with and
 * without a picture. They also cover the exits that store nothing, and the picture dialog's
 * cancel, album-back and album-pick branches, for both an entry and the list's profile frame. Each
 * test drives screens by clicks and hands results back with back. It then checks the MEMO and
 * PICTURE tables and the files under PHOTOS.
 */
package com.jalnefen.healths.tumor;

import static com.jalnefen.healths.tumor.DiaryJobsTest.PHOTOS;
import static com.jalnefen.healths.tumor.DiaryJobsTest.back;
import static com.jalnefen.healths.tumor.DiaryJobsTest.choose;
import static com.jalnefen.healths.tumor.DiaryJobsTest.diary;
import static com.jalnefen.healths.tumor.DiaryJobsTest.idle;
import static com.jalnefen.healths.tumor.DiaryJobsTest.memo;
import static com.jalnefen.healths.tumor.DiaryJobsTest.newEntry;
import static com.jalnefen.healths.tumor.DiaryJobsTest.open;
import static com.jalnefen.healths.tumor.DiaryJobsTest.photo;
import static com.jalnefen.healths.tumor.DiaryJobsTest.picture;
import static com.jalnefen.healths.tumor.DiaryJobsTest.row;
import static com.jalnefen.healths.tumor.DiaryJobsTest.stored;
import static com.jalnefen.healths.tumor.DiaryJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules the diary's jobs rest on: validation, the save/modify/delete paths with and without a picture, the dialog branches. */
@RunWith(RobolectricTestRunner.class)
public class DiaryRulesTest {

    /**
     * Set before each test by start, after the photo folder and database are cleared.
     */
    TumorPlannerActivity main;

    @Before
    public void start() {
        main = DiaryJobsTest.startClean();
    }

    @Test
    public void memoNeedsOneTo150CharactersAndTheWarningsOnlyClose() throws Exception {
        DiaryInputActivity entry = newEntry(diary(main));
        // Two inputs are refused: blanks only, and 151 characters, one past the limit.
        String[] memos = { "  ", new String(new char[151]).replace('\0', '가') };
        String[] warnings = { "메모를 입력하세요", "메모는 150자를 초과할 수 없습니다." };
        for (int i = 0; i < memos.length; i++) {
            type(entry, memos[i]);
            entry.findViewById(R.id.btnsave).performClick();
            AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(warnings[i], shadowOf(warning).getTitle());
            // OK only closes the warning: no screen is started and the entry stays open.
            warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(warning.isShowing());
            assertNull(shadowOf(entry).getNextStartedActivity());
            assertFalse(entry.isFinishing());
        }
        assertEquals("0", row("select count(*) from MEMO"));
        // Dropping one character leaves exactly 150, which is accepted; the save finishes the
        // entry and adds a row.
        type(entry, memos[1].substring(1));
        entry.findViewById(R.id.btnsave).performClick();
        assertTrue(entry.isFinishing());
        assertEquals("1", row("select count(*) from MEMO"));
    }

    @Test
    public void modifyKeepsOrReplacesThePictureAndDeleteRemovesIt() throws Exception {
        stored("p1");
        // The memo points at PICTURE _id 1, file p1.
        memo(0, "글", 1);
        TumorDiaryListActivity list = diary(main);
        DiaryInputActivity entry = open(list);
        assertNotNull(picture(entry, R.id.i_v));
        // Modify with no new picture keeps PICTURE_ID 1 and the p1 row.
        entry.findViewById(R.id.btnmodify).performClick();
        back(list, entry);
        assertEquals("1|p1", row("select PICTURE_ID, URI from MEMO, PICTURE where PICTURE._id = PICTURE_ID"));

        entry = open(list);
        photo("capture"); // what the capture screen leaves (the camera itself: DiaryJobsTest)
        choose(entry.findViewById(R.id.i_v), 0);
        // Answers the started capture request with result code 1, the code the capture screen
        // finishes with in DiaryJobsTest.
        shadowOf(entry).receiveResult(shadowOf(entry).getNextStartedActivity(), 1, new Intent());
        entry.findViewById(R.id.btnmodify).performClick();
        back(list, entry);
        String uri = row("select URI from MEMO, PICTURE where PICTURE._id = PICTURE_ID");
        // The new picture replaces the old one: a new URI, still a single PICTURE row, and p1's
        // file deleted.
        assertNotEquals("p1", uri);
        assertEquals("1", row("select count(*) from PICTURE"));
        assertFalse(new File(PHOTOS + "p1").exists());

        entry = open(list);
        entry.findViewById(R.id.btndelete).performClick();
        back(list, entry);
        // Deleting the memo also removes its PICTURE row and its file.
        assertEquals("0|0", row("select count(*), (select count(*) from PICTURE) from MEMO"));
        assertFalse(new File(PHOTOS + uri).exists());
    }

    @Test
    public void cancelCloseAndBackStoreNothing() throws Exception {
        memo(0, "글", -1);
        TumorDiaryListActivity list = diary(main);
        // Two new entries and one opened entry, each left by a different button after its text has
        // changed.
        DiaryInputActivity[] entries = { newEntry(list), newEntry(list), open(list) };
        int[] buttons = { R.id.btnclose, R.id.backButton, R.id.btncacel };
        for (int i = 0; i < entries.length; i++) {
            type(entries[i], "바뀐 글");
            entries[i].findViewById(buttons[i]).performClick();
            assertTrue(entries[i].isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(entries[i]).getResultCode());
        }
        // Only the seeded row remains, with its text unchanged.
        assertEquals("1|글", row("select count(*), CONTENTS from MEMO"));
    }

    @Test
    public void pictureDialogCancelAndAlbumBackChangeNothingAnAlbumPickSetsTheProfile() throws Exception {
        DiaryInputActivity entry = newEntry(diary(main));
        entry.findViewById(R.id.editmemo).performClick();
        // The picture dialog's negative button starts nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(entry).getNextStartedActivity());
        choose(entry.findViewById(R.id.editmemo), 1);
        PhotoInputActivity album = AppTestSupport.follow(entry);
        album.findViewById(R.id.backButton).performClick();
        // Backing out of the album brings no picture. The save below stores PICTURE_ID -1 and adds
        // no PICTURE row.
        back(entry, album);
        assertNull(picture(entry, R.id.i_v));
        type(entry, "글");
        entry.findViewById(R.id.btnsave).performClick();
        assertEquals("-1|0", row("select PICTURE_ID, (select count(*) from PICTURE) from MEMO"));

        photo("album");
        Robolectric.setupContentProvider(DiaryJobsTest.Album.class, "media");
        TumorDiaryListActivity list = diary(main);
        // Dialog item 1 on the list's frame opens the album, where position 0 picks the row with
        // _id 7.
        choose(list.findViewById(R.id.layout04), 1);
        album = AppTestSupport.follow(list);
        album.gallery.performItemClick(null, 0, album.gallery.getItemIdAtPosition(0));
        album.findViewById(R.id.btn_close).performClick();
        back(list, album);
        assertNotNull(picture(list, R.id.i_v));
        // Leaving by menu 3 saves the profile as PROFILE0, both its row and its file.
        list.findViewById(R.id.menu3Button).performClick();
        assertEquals("PROFILE0", row("select URI from PICTURE"));
        assertTrue(new File(PHOTOS + "PROFILE0").exists());
    }

    @Test
    public void albumPictureRotatedAfterAnAlbumBackIsSavedAndOneGoneBeforeCloseChangesNothing() throws Exception {
        photo("album");
        Robolectric.setupContentProvider(DiaryJobsTest.Album.class, "media");
        DiaryInputActivity entry = newEntry(diary(main));
        choose(entry.findViewById(R.id.editmemo), 1);
        PhotoInputActivity album = AppTestSupport.follow(entry);
        album.gallery.performItemClick(null, 0, album.gallery.getItemIdAtPosition(0));
        album.findViewById(R.id.btn_close).performClick();
        back(entry, album);
        // A second album visit, left by back, keeps the first pick.
        choose(entry.findViewById(R.id.editmemo), 1);
        album = AppTestSupport.follow(entry);
        album.findViewById(R.id.backButton).performClick();
        back(entry, album);
        // Item 2 rotates the picked picture before the save.
        choose(entry.findViewById(R.id.i_v), 2);
        DiaryJobsTest.savesItsPicture(entry);
        // The URI of the only picture row, which is the one just saved.
        String saved = row("select URI from PICTURE");

        TumorDiaryListActivity list = diary(main);
        Activity[] screens = { open(list), list };
        for (Activity screen : screens) {
            // Rebuilt on each pass, because the previous pass deleted it.
            photo("album");
            choose(screen.findViewById(R.id.i_v), 1);
            album = AppTestSupport.follow(screen);
            album.gallery.performItemClick(null, 0, album.gallery.getItemIdAtPosition(0));
            // The album file is deleted after the pick but before close, so the Album provider's
            // openFile would throw FileNotFoundException; the checks below show such a pick
            // changes nothing.
            new File(PHOTOS + "album").delete();
            album.findViewById(R.id.btn_close).performClick();
            back(screen, album);
        }
        screens[0].findViewById(R.id.btnmodify).performClick();
        // The entry keeps its saved picture and file, the list frame stays empty, and no PROFILE0
        // row is written.
        assertEquals(saved, row("select URI from PICTURE, MEMO where PICTURE._id = MEMO.PICTURE_ID"));
        assertTrue(new File(PHOTOS + saved).length() > 0);
        assertNull(picture(list, R.id.i_v));
        list.findViewById(R.id.menu3Button).performClick();
        assertEquals("0", row("select count(*) from PICTURE where URI = 'PROFILE0'"));
    }
}
