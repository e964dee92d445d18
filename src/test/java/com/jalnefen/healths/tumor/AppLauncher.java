package com.jalnefen.healths.tumor;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the device would: Robolectric stands in for the Android device (its SD card, screen, timers and animations).
 * Run it with: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        // The screen and its labels are printed, not asserted, so this passes whatever the buttons
        // say. It fails only if startup, a cast or a view lookup throws.
        TumorPlannerActivity main = AppTestSupport.startClean();

        System.out.println("Screen: " + main.getClass().getSimpleName());
        int[] buttons = { R.id.mainMenu01, R.id.mainMenu02, R.id.mainMenu03, R.id.mainMenu04, R.id.mainMenu05, R.id.goHospitalInfo };
        for (int id : buttons) {
            Button button = (Button) main.findViewById(id);
            System.out.println("  [" + main.getResources().getResourceEntryName(id) + "] " + button.getText());
        }
        System.out.println("  resolution: \"" + ((TextView) main.findViewById(R.id.resolution)).getText() + "\"");
    }
}
