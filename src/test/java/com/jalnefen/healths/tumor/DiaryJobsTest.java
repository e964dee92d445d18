/*
 * Robolectric tests of the diary's user-level jobs, each starting from a clean database and an
 * emptied photo folder. They cover the list, new entries, modify and delete, camera and album
 * pictures, rotation and full-screen viewing, and the list's profile picture. Tests seed rows
 * through memo and stored, or build picture files with photo, then drive the screens by clicks and
 * dialog choices. They move between screens with AppTestSupport.follow and hand results back with
 * back, as the system would. Results are checked on the views, the MEMO and PICTURE tables via
 * row, and the files in PHOTOS. DiaryRulesTest reuses these helpers.
 */
package com.jalnefen.healths.tumor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/** The diary's jobs, each driven from the main screen's menu 4 (no password set: the gate lets through). */
@RunWith(RobolectricTestRunner.class)
public class DiaryJobsTest {

    /**
     * The folder of picture files. startClean empties it, photo, stored and the Album provider
     * work under it, and PICTURE.URI holds names relative to it.
     */
    static final String PHOTOS = DiaryInputActivity.PICTURE_FOLDER;

    /**
     * Set before each test by start; diary(main) opens the diary from it.
     */
    TumorPlannerActivity main;

    @Before
    public void start() {
        main = startClean();
    }

    @Test
    public void listShowsEntriesNewestFirstAndItsMenuLeadsOn() throws Exception {
        // In a clean database this first PICTURE row is taken as _id 1, which the second memo
        // points at; a PICTURE_ID of -1 marks a memo without a picture.
        stored("p1");
        memo(-3, "지난 일기", -1);
        memo(-1, "어제 일기", 1);
        TumorDiaryListActivity list = diary(main);

        assertEquals("나의 다이어리", text(list, R.id.titleBackground));
        ListView rows = (ListView) list.findViewById(R.id.memolist_lv);
        assertEquals(2, rows.getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        // Yesterday's memo is row 0, so the list runs newest first.
        assertEquals(day(-1), text(first, R.id.tv_Memo_wheninput));
        assertEquals("어제 일기", text(first, R.id.tv_Memo));
        assertNotNull(picture(first, R.id.profileimage));
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("지난 일기", text(second, R.id.tv_Memo));
        // PICTURE_ID -1 leaves the row's image empty.
        assertNull(picture(second, R.id.profileimage));

        int[] menus = { R.id.menu1Button, R.id.menu2Button, R.id.menu3Button, R.id.menu5Button };
        // Each entry is the started screen's short class name (with its leading dot) and its
        // "activity" extra. Menus 2 and 5 pass through LoginPasswordActivity, naming the screen to
        // reach; the others carry no extra.
        String[] next = { ".TumorUnderstandActivity:null", ".LoginPasswordActivity:CalendarMonthViewActivity", ".AfterCareActivity:null",
                ".LoginPasswordActivity:BasicInfoActivity" };
        for (int i = 0; i < menus.length; i++) {
            list.findViewById(menus[i]).performClick();
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(next[i], started.getComponent().getShortClassName() + ":" + started.getStringExtra("activity"));
        }
        // Leaving by a menu finishes the list.
        assertTrue(list.isFinishing());
    }

    @Test
    public void newEntryTakesItsDateAndTextAndIsListed() throws Exception {
        TumorDiaryListActivity list = diary(main);
        DiaryInputActivity entry = newEntry(list);
        assertEquals("다이어리 쓰기", text(entry, R.id.titleBackground));

        entry.findViewById(R.id.inputDateButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        // The picker is moved two days back and confirmed. idle lets the dialog's click handling
        // run before the button text is read.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The button shows year, month and day without zero padding. Calendar months count from 0,
        // hence the + 1.
        assertEquals(day.get(Calendar.YEAR) + "년 " + (day.get(Calendar.MONTH) + 1) + "월 " + day.get(Calendar.DAY_OF_MONTH) + "일",
                text(entry, R.id.inputDateButton));
        type(entry, "병원 다녀옴");
        entry.findViewById(R.id.btnsave).performClick();
        back(list, entry);

        // The stored date is the picked day at 00:00:00, and PICTURE_ID is -1 because no picture
        // was chosen.
        assertEquals(day(-2) + " 00:00:00|병원 다녀옴|-1", row("select INPUT_DATE, CONTENTS, PICTURE_ID from MEMO"));
        ListView rows = (ListView) list.findViewById(R.id.memolist_lv);
        assertEquals(1, rows.getCount());
        assertEquals("병원 다녀옴", text(rows.getAdapter().getView(0, null, rows), R.id.tv_Memo));
    }

    @Test
    public void openedEntryIsModifiedThenDeleted() throws Exception {
        memo(-1, "처음 글", -1);
        TumorDiaryListActivity list = diary(main);
        DiaryInputActivity entry = open(list);
        assertEquals("처음 글", text(entry, R.id.EditMemo));
        type(entry, "고친 글");
        entry.findViewById(R.id.btnmodify).performClick();
        back(list, entry);
        // Modify rewrites CONTENTS but keeps the entry's original INPUT_DATE.
        assertEquals(day(-1) + " 00:00:00|고친 글", row("select INPUT_DATE, CONTENTS from MEMO"));
        ListView rows = (ListView) list.findViewById(R.id.memolist_lv);
        assertEquals("고친 글", text(rows.getAdapter().getView(0, null, rows), R.id.tv_Memo));

        entry = open(list);
        entry.findViewById(R.id.btndelete).performClick();
        back(list, entry);
        assertEquals("0", row("select count(*) from MEMO"));
        // The list refreshes on the delete result, so the same ListView now counts 0.
        assertEquals(0, rows.getCount());
    }

    @Test
    public void cameraPictureIsShownOnTheEntryAndSavedUnderPhoto() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(true); // the shadow camera hands over an empty JPEG
        DiaryInputActivity entry = newEntry(diary(main));
        // Dialog item 0 starts the capture screen; camera takes the picture and hands the result
        // back.
        choose(entry.findViewById(R.id.editmemo), 0);
        camera(entry);
        // The capture screen leaves its picture in the photo folder under the name "capture".
        assertTrue(new File(PHOTOS + "capture").exists());

        // Once a picture is chosen, editmemo's background becomes paper_background_copy.
        assertEquals(R.drawable.paper_background_copy, shadowOf(entry.findViewById(R.id.editmemo).getBackground()).getCreatedFromResId());
        savesItsPicture(entry);
    }

    @Test
    public void albumPictureIsPickedFromTheGalleryIntoTheEntry() throws Exception {
        photo("album");
        Robolectric.setupContentProvider(Album.class, "media");
        DiaryInputActivity entry = newEntry(diary(main));
        choose(entry.findViewById(R.id.editmemo), 1);
        PhotoInputActivity album = AppTestSupport.follow(entry);
        Gallery gallery = (Gallery) album.findViewById(R.id.gallery);
        // The gallery has two items, one for each Album row.
        assertEquals(2, gallery.getCount());
        assertTrue(gallery.getSelectedView() instanceof ImageView);
        // Clicking position 1 picks the row with _id 9, which ends up in pictureUri. The t_v text
        // is hidden once a picture shows.
        gallery.performItemClick(null, 1, gallery.getItemIdAtPosition(1));
        assertNotNull(picture(album, R.id.i_v));
        assertEquals(View.GONE, album.findViewById(R.id.t_v).getVisibility());
        assertEquals(Uri.parse("content://media/external/images/media/9"), album.pictureUri);
        album.findViewById(R.id.btn_close).performClick();
        back(entry, album);

        savesItsPicture(entry);
    }

    @Test
    public void pictureIsRotatedAndViewedFullScreenFromTheEntryAndTheList() throws Exception {
        stored("PROFILE0");
        stored("p2");
        // PROFILE0 is taken as _id 1 and p2 as _id 2, so the memo shows p2 while the list frame
        // shows PROFILE0.
        memo(0, "글", 2);
        TumorDiaryListActivity list = diary(main);
        // The same steps run on the opened entry and then on the list itself; open(list) is
        // evaluated first, while building the array.
        Activity[] screens = { open(list), list };
        for (Activity screen : screens) {
            choose(screen.findViewById(R.id.i_v), 2);
            // Dialog item 2 rotates the 100 x 50 picture, so the view's bitmap becomes 50 wide.
            assertEquals(50, picture(screen, R.id.i_v).getWidth());
            choose(screen.findViewById(R.id.i_v), 3);
            ImageViewActivity large = AppTestSupport.follow(screen);
            // Item 3 opens the picture full screen; a height of 100 shows it is the rotated
            // picture that is passed on.
            assertEquals(100, picture(large, R.id.photo).getHeight());
            large.findViewById(R.id.btn_close).performClick();
            assertTrue(large.isFinishing());
        }
    }

    @Test
    public void listFrameTakesAProfilePictureKeptForNextTime() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(true); // the shadow camera hands over an empty JPEG
        TumorDiaryListActivity list = diary(main);
        // A clean folder means there is no profile picture at first.
        assertNull(picture(list, R.id.i_v));
        // Tapping layout04 opens the same picture dialog, here for the list's profile picture.
        choose(list.findViewById(R.id.layout04), 0);
        camera(list);
        assertNotNull(picture(list, R.id.i_v));

        list.findViewById(R.id.backButton).performClick();
        assertTrue(list.isFinishing());
        // Leaving the list by back writes the profile picture as PROFILE0, and the next diary
        // opening reads it again.
        assertTrue(new File(PHOTOS + "PROFILE0").exists());
        assertNotNull(picture(diary(main), R.id.i_v));
    }

    @Test
    public void captureScreenStartedDirectlyTakesAndSavesAPicture() {
        ShadowBitmapFactory.setAllowInvalidImageData(true); // the shadow camera hands over an empty JPEG
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // The preview callbacks must run before the take button is pressed.
        surfaceReady(capture.cameraPreview);
        capture.findViewById(R.id.takeBtn).performClick();
        // Started without a caller, the capture screen saves under the name "0" and finishes with
        // result code 1.
        assertTrue(new File(PHOTOS + "0").length() > 0);
        assertTrue(capture.isFinishing());
        assertEquals(1, shadowOf(capture).getResultCode());
    }

    // ---- helpers

    static DiaryInputActivity open(TumorDiaryListActivity list) throws Exception {
        // Clicks list row 0 and returns the DiaryInputActivity the list starts.
        shadowOf((ListView) list.findViewById(R.id.memolist_lv)).performItemClick(0);
        return AppTestSupport.follow(list);
    }

    static DiaryInputActivity newEntry(TumorDiaryListActivity list) throws Exception {
        list.findViewById(R.id.btn_addmemo).performClick();
        return AppTestSupport.follow(list);
    }

    /** Taps the view that opens the picture dialog, picks the item and confirms. */
    static void choose(View tapped, int item) {
        // item is the position in the dialog's list. idle runs the work the confirm button posts,
        // so the caller sees its effect.
        tapped.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The capture screen the caller started takes a picture and hands it back. */
    static void camera(Activity caller) throws Exception {
        // The caller must have started a DiaryCaptureActivity; after the shot it finishes and its
        // result goes back to the caller.
        DiaryCaptureActivity capture = AppTestSupport.follow(caller);
        surfaceReady(capture.cameraPreview);
        capture.findViewById(R.id.takeBtn).performClick();
        back(caller, capture);
    }

    /** The device's part: the preview surface appears and the camera opens. */
    static void surfaceReady(SurfaceView preview) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Calls surfaceCreated on every callback registered on the shadow's fake holder, which
        // stands for the device creating the preview surface.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
    }

    /** Hands the finished screen's result to the one that started it, as the system would. */
    static void back(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        // receiveResult matches done's intent against the requests the caller started, so done
        // must have been started for a result by caller.
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The entry shows its picture; saved, its MEMO row points at a PICTURE row whose file is under photo/. */
    static void savesItsPicture(DiaryInputActivity entry) {
        assertNotNull(picture(entry, R.id.i_v));
        type(entry, "사진 일기");
        entry.findViewById(R.id.btnsave).performClick();
        // The join finds the picture behind a memo; row reads only the first match.
        String uri = row("select URI from PICTURE, MEMO where PICTURE._id = MEMO.PICTURE_ID");
        assertTrue(new File(PHOTOS + uri).length() > 0);
    }

    static void idle() {
        // Runs every task waiting on the main looper, such as a dialog's click handler.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the query returns a row. It reads only the first row, joins its columns with
     * "|", and a SQL null comes out as the text "null".
     */
    static String row(String query) {
        Cursor cursor = TumorPlannerActivity.database.executeQuery(query);
        assertTrue(cursor.moveToFirst());
        String row = cursor.getString(0);
        for (int i = 1; i < cursor.getColumnCount(); i++) row += "|" + cursor.getString(i);
        cursor.close();
        return row;
    }

    /** The device's media store: two images, each read from the file photo/album. */
    public static class Album extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Every argument is ignored, so any query returns the ids 7 and 9.
         */
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] { "_id" });
            cursor.addRow(new Object[] { 7 });
            cursor.addRow(new Object[] { 9 });
            return cursor;
        }
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every uri opens the same photo/album file read-only; if that file is missing,
            // ParcelFileDescriptor.open throws FileNotFoundException.
            return ParcelFileDescriptor.open(new File(PHOTOS + "album"), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /** A clean device (database, photo folder), then the app's start. */
    static TumorPlannerActivity startClean() {
        // listFiles returns null while the folder does not exist yet; only the files directly in
        // it are removed.
        File[] old = new File(PHOTOS).listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        return AppTestSupport.startClean();
    }

    static TumorDiaryListActivity diary(TumorPlannerActivity main) throws Exception {
        main.findViewById(R.id.mainMenu04).performClick();
        // The first follow reaches the gate screen that menu 4 starts, and the second reaches the
        // list the gate lets through with no password set.
        return AppTestSupport.follow(AppTestSupport.follow(main));
    }

    static String day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        // Shifts today by offset days and formats the result with AppUtils.dateFormat; memo
        // appends " 00:00:00" for the stored form.
        return AppUtils.dateFormat.format(day.getTime());
    }

    static View find(Object screen, int id) {
        // Lets text and picture read from a whole screen or from a single list row.
        return screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
    }

    static String text(Object screen, int id) {
        return ((TextView) find(screen, id)).getText().toString();
    }

    static Bitmap picture(Object screen, int id) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) find(screen, id)).getDrawable();
        // Returns null when the ImageView holds no drawable; any drawable it does hold must be a
        // BitmapDrawable.
        return drawable == null ? null : drawable.getBitmap();
    }

    /** A 100 x 50 picture file under photo/. */
    static void photo(String name) throws Exception {
        new File(PHOTOS).mkdirs();
        FileOutputStream out = new FileOutputStream(PHOTOS + name);
        // At 100 x 50 the picture shows a rotation as swapped width and height.
        Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** A picture file with its PICTURE row. */
    static void stored(String name) throws Exception {
        photo(name);
        // The name is written as the row's URI. Tests pass pictureId values that expect the first
        // stored row to be _id 1 and the next _id 2.
        TumorPlannerActivity.database.execute("insert into PICTURE (URI) values ('" + name + "')");
    }

    static void memo(int dayOffset, String text, int pictureId) {
        // TUMOR_ID is 0 and the date is midnight of the offset day. text goes into the SQL as it
        // stands, so it must not contain a single quote.
        TumorPlannerActivity.database.execute("insert into MEMO (TUMOR_ID, INPUT_DATE, CONTENTS, PICTURE_ID) values (0, '" + day(dayOffset) + " 00:00:00', '" + text + "', " + pictureId + ")");
    }

    /**
     * Sets the EditMemo text directly, the way the save, modify and cancel paths then read it.
     */
    static void type(DiaryInputActivity entry, String memo) {
        ((EditText) entry.findViewById(R.id.EditMemo)).setText(memo);
    }
}
