/*
 * Tests the launch chain through the intents each activity records. StartActivity finishes at once
 * and starts SplashScreen. SplashScreen starts MainActivity after 3 s on a clock that pausing
 * resets. The board then opens empty, in one-player mode at Easy. The looper clock is advanced by
 * hand, so delayed tasks run only when idle says so.
 */
package com.calviTia.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/**
 * The app's start as its users run it: StartActivity, then SplashScreen, then the board of
 * MainActivity. The README's start command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startGoesFromStartActivityThroughTheSplashToTheBoard() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(start.isFinishing());
        Intent toSplash = shadowOf(start).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), toSplash.getComponent().getClassName());

        // The splash is built from the recorded intent, as the system would start it.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, toSplash).setup().get();
        // 2900 ms is not enough. The next 100 ms, reaching 3000, triggers the move to
        // MainActivity.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Button cell = (Button) main.findViewById(R.id.btn11);
        assertTrue(cell.isShown() && cell.isClickable());
        assertEquals("1 Player", ((Button) main.findViewById(R.id.btn_1player)).getText().toString());
        assertTrue(((RadioButton) main.findViewById(R.id.rbtn1)).isChecked());
        // Prints the starting scores and modes so a run from the command line shows what the board
        // opened with.
        System.out.println("Started: StartActivity -> SplashScreen -> MainActivity, showing an empty board,"
                + " X wins " + text(main, R.id.x_wins_value) + ", O wins " + text(main, R.id.o_wins_value)
                + ", Draw " + text(main, R.id.draw_value) + ", level Easy, mode 1 Player");
    }

    @Test
    public void pauseStopsTheSplashTimerAndResumeStartsItAgain() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();
        // 2000 ms of the 3000 ms delay pass before the pause.
        idle(2000);
        controller.pause();
        // While paused, even 5000 ms more starts nothing.
        idle(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        controller.resume();
        // After resume the full 3000 ms must pass again, 2900 then 100, so the timer restarts
        // instead of continuing from the 1000 ms that was left.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static void idle(long millis) {
        // Advances Robolectric's paused main-looper clock and runs every posted task that falls
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
