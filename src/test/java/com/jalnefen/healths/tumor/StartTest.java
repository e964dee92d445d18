/*
 * Starts the app from a clean state and checks that the main screen has each of the five menu
 * buttons and the hospital info button, each with a click listener attached.
 */
package com.jalnefen.healths.tumor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheMainScreenWithItsMenus() {
        TumorPlannerActivity main = AppTestSupport.startClean();

        // A missing view or a view without a listener fails the test.
        int[] buttons = { R.id.mainMenu01, R.id.mainMenu02, R.id.mainMenu03, R.id.mainMenu04, R.id.mainMenu05, R.id.goHospitalInfo };
        for (int id : buttons) {
            View button = main.findViewById(id);
            assertNotNull(button);
            assertTrue(button.hasOnClickListeners());
        }
    }
}
