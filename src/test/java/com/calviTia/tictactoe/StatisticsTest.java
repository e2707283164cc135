/*
 * Tests the statistics dialog against score counts seeded in the score_table preferences before
 * MainActivity starts. It also checks how each reset button affects the dialog and the main
 * screen. The seeded values differ for every key, so a misplaced cell shows up as a wrong number.
 */
package com.calviTia.tictactoe;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The score_table dialog that btn_statistics opens, and its two reset buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * These ids form five rows of three columns, x, o and draw. The first four rows are Easy
     * through Pro and the fifth holds the totals, as the expected values show.
     */
    private static final int[] SINGLE_PLAYER_CELLS = {
            R.id.stat_text_22, R.id.stat_text_23, R.id.stat_text_24,
            R.id.stat_text_32, R.id.stat_text_33, R.id.stat_text_34,
            R.id.stat_text_42, R.id.stat_text_43, R.id.stat_text_44,
            R.id.stat_text_52, R.id.stat_text_53, R.id.stat_text_54,
            R.id.stat_text_62, R.id.stat_text_63, R.id.stat_text_64};
    private static final int[] TWO_PLAYER_CELLS = {R.id.stat_text_82, R.id.stat_text_83, R.id.stat_text_84};

    private MainActivity main;

    /** Earlier games: each level and the two-player mode with their own x, o and draw counts. */
    @Before
    public void startWithEarlierGames() {
        // commit writes synchronously, so the values are stored before MainActivity reads them.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("score_table", Context.MODE_PRIVATE).edit();
        String[] modes = {"easy", "medium", "hard", "pro", "twoPlayers"};
        for (int m = 0; m < modes.length; m++) {
            // Mode m gets x = 3m + 1, o = 3m + 2 and draws = 3m + 3. This gives easy 1, 2, 3 up to
            // pro 10, 11, 12 and twoPlayers 13, 14, 15.
            editor.putInt(modes[m] + "XWins", 3 * m + 1);
            editor.putInt(modes[m] + "OWins", 3 * m + 2);
            editor.putInt(modes[m] + "Draw", 3 * m + 3);
        }
        editor.commit();
        // The activity is built only after seeding, so its score texts come from these values.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theDialogShowsEachLevelTheirTotalsAndTheTwoPlayerCounts() {
        main.findViewById(R.id.btn_1player).performClick();
        // This is a two-player game that o wins, which raises twoPlayersOWins from 14 to 15.
        play(11, 21, 12, 22, 13);
        main.findViewById(R.id.btn_statistics).performClick();

        // The totals are x 1 + 4 + 7 + 10 = 22, o 2 + 5 + 8 + 11 = 26 and draws 3 + 6 + 9 + 12 =
        // 30.
        assertCells(ShadowDialog.getLatestDialog(), SINGLE_PLAYER_CELLS,
                "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "22", "26", "30");
        assertCells(ShadowDialog.getLatestDialog(), TWO_PLAYER_CELLS, "13", "15", "15");
    }

    @Test
    public void eachResetClearsItsOwnModeAndTheMainScreenCountsOnFromZero() {
        // Switching to two players first makes the main screen show the counts that this reset
        // clears.
        main.findViewById(R.id.btn_1player).performClick();
        main.findViewById(R.id.btn_statistics).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.reset_2players).performClick();

        assertCells(dialog, TWO_PLAYER_CELLS, "0", "0", "0");
        // Easy's seeded x count of 1 survives the two-player reset.
        assertEquals("1", text(dialog, R.id.stat_text_22));
        // The main screen drops from 14 to 0 at once, and the next o win counts from there.
        assertEquals("0", text(main, R.id.o_wins_value));
        play(11, 21, 12, 22, 13);
        assertEquals("1", text(main, R.id.o_wins_value));

        // A second click switches back to one player, so the main screen then shows Easy's counts.
        main.findViewById(R.id.btn_1player).performClick();
        main.findViewById(R.id.btn_statistics).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.reset_1player).performClick();

        String[] zeros = new String[SINGLE_PLAYER_CELLS.length];
        Arrays.fill(zeros, "0");
        assertCells(dialog, SINGLE_PLAYER_CELLS, zeros);
        // The one-player reset clears all five rows, totals included, and leaves the two-player o
        // win from earlier.
        assertCells(dialog, TWO_PLAYER_CELLS, "0", "1", "0");
        assertEquals("0", text(main, R.id.x_wins_value));
        assertEquals("0", text(main, R.id.o_wins_value));
        assertEquals("0", text(main, R.id.draw_value));
    }

    private void play(int... cells) {
        for (int c : cells) {
            main.findViewById(main.getResources().getIdentifier("btn" + c, "id", main.getPackageName()))
                    .performClick();
        }
    }

    private static void assertCells(Dialog dialog, int[] ids, String... expected) {
        for (int k = 0; k < ids.length; k++) {
            // The cell index in the message pinpoints which value failed.
            assertEquals("cell " + k, expected[k], text(dialog, ids[k]));
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
