/*
 * Tests when the rate prompt appears and what each of its buttons does, by launching MainActivity
 * again and again and reading the dialog Robolectric last recorded. The first two launches show
 * nothing and the third shows the prompt. Robolectric clears app state between tests, so each test
 * counts its launches from zero.
 */
package com.calviTia.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rate prompt, which each start of MainActivity asks AppRater for.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

    @Test
    public void theThirdStartPromptsAndRemindLaterOnlyDismisses() {
        // The first two launches must leave no dialog at all, so the prompt cannot have been built
        // and hidden.
        start();
        start();
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity third = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Tic Tac Toe", shadowOf(dialog).getTitle().toString());

        // rate_button closes the dialog and starts no activity.
        dialog.findViewById(R.id.rate_button).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(third).getNextStartedActivity());

        // After that dismissal the prompt stays armed, so the fourth launch builds a second,
        // different dialog.
        start();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateOpensTheStorePageAndStopsThePrompts() {
        start();
        start();
        MainActivity third = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // rate_button_2 is the one that opens the store and turns the prompt off.
        dialog.findViewById(R.id.rate_button_2).performClick();

        Intent store = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.calviTia.tictactoe", store.getDataString());
        assertFalse(dialog.isShowing());

        // No new dialog after this launch means the latest dialog is still the one from the third
        // launch.
        start();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateWithoutAStoreAppStillStopsThePrompts() {
        // With checkActivities on, Robolectric throws instead of recording the start when no
        // activity resolves the store intent, so this test covers a device without a store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start();
        start();
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This click must still close the dialog and stop the prompts even though the store could
        // not be opened.
        dialog.findViewById(R.id.rate_button_2).performClick();
        assertFalse(dialog.isShowing());

        start();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void moreFreeAppsOpensTheDeveloperPage() {
        start();
        start();
        MainActivity third = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.more_free_apps).performClick();

        Intent page = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    /**
     * Each call builds a fresh MainActivity through its full create-to-resume lifecycle and counts
     * as one launch.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
