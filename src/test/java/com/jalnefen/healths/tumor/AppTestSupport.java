package com.jalnefen.healths.tumor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** Shared steps of the tests: the device's part (SD card), a clean database, the app's start. */
final class AppTestSupport {

    /**
     * cleanDevice deletes only this path, so each test starts with an empty database only while
     * the app keeps tumor.db here.
     */
    static final File DATABASE_FILE = new File("/sdcard/com.jalnefen.healths.tumor/tumor.db");

    private AppTestSupport() {
    }

    /** Mounts the SD card, removes the database file and the session's unlock. */
    static void cleanDevice() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The database handle is static and outlives a test in the same run; it is closed and
        // cleared before the file is deleted, so the next start opens a new file.
        if (TumorPlannerActivity.database != null) {
            TumorPlannerActivity.database.close();
            TumorPlannerActivity.database = null;
        }
        DATABASE_FILE.delete();
        // These statics would otherwise carry one test's unlock and selected tumor into the next
        // test.
        AppUtils.usePasswordFlag = false;
        AppUtils.selectedTumorId = 0;
    }

    /** Starts the app from its launcher activity and returns the main planner screen it opens. */
    static TumorPlannerActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by four seconds so the splash screen's delayed start
        // has run; until it runs, getNextStartedActivity returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent main = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(TumorPlannerActivity.class, main).setup().get();
    }

    /** A clean device, then the app's start up to the main screen. */
    static TumorPlannerActivity startClean() {
        cleanDevice();
        return startApp();
    }

    /** Presses the button and starts the screen it asks for. */
    static <T extends Activity> T open(Activity from, int button) throws ClassNotFoundException {
        assertTrue(from.findViewById(button).performClick());
        return follow(from);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The intent must name an explicit component. An implicit intent has no component and
        // throws NullPointerException here.
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
