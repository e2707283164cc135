/*
 * Plays MainActivity's board only through clicks and reads the results back from the views. Cells
 * are addressed as 10 * row + column, for example 23 for row 2, column 3. A cell's mark comes from
 * the drawable it was given, and score texts and toasts show the outcome. Each test starts from a
 * fresh activity in Robolectric's cleared state, where the mode is one player and the level is
 * Easy.
 */
package com.calviTia.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The board of MainActivity, played by clicks: two players, the computer at its four levels,
 * wins, draws, scores, levels and new games.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are the eight win-highlight views, in the order rows, columns, then diagonals.
     */
    private static final int[] LINE_IDS = {R.id.row1win, R.id.row2win, R.id.row3win,
            R.id.column1win, R.id.column2win, R.id.column3win, R.id.diagonal1win, R.id.diagonal2win};

    private MainActivity main;

    @Before
    public void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void twoPlayersTakeTurnsAndEachMarkLocksItsCell() {
        // btn_1player switches the mode, and its label then names the new mode.
        click(R.id.btn_1player);
        assertEquals("2 Players", ((Button) main.findViewById(R.id.btn_1player)).getText().toString());

        // In two-player mode o moves first and the turns alternate, so 11, 12 and 13 read "oxo".
        play(11, 12, 13);
        assertEquals("oxo", "" + mark(11) + mark(12) + mark(13));
        assertFalse(cell(11).isClickable() || cell(12).isClickable());
        assertEquals(3, count('o') + count('x'));
    }

    @Test
    public void theComputerAnswersEveryMoveAtEachLevel() {
        // Switching level starts a new, empty game. At every level one o move gets exactly one x
        // answer.
        for (int level : new int[]{R.id.rbtn1, R.id.rbtn2, R.id.rbtn3, R.id.rbtn4}) {
            click(level);
            assertEquals(0, count('o') + count('x'));
            play(11);
            assertEquals('o', mark(11));
            assertEquals(1, count('x'));
        }
    }

    @Test
    public void mediumWinsBeforeItBlocksAndBlocksWhenItCannotWin() {
        click(R.id.rbtn2);
        play(22);
        // r is the computer's random reply to the centre. For example, r = 11 gives ri = 1 and rj
        // = 1.
        int r = cellOf('x');
        int ri = r / 10, rj = r % 10;
        // k: a corner on a line with the computer's random answer r that misses the centre
        int ki = rj != 2 ? (ri == 1 ? 3 : 1) : ri;
        int kj = rj != 2 ? rj : 1;
        // o takes the cell opposite k through the centre, for example 13 when k = 31, so o
        // threatens k and Medium must block there.
        play(10 * (4 - ki) + 4 - kj);
        assertEquals("o threatens k through the centre", 'x', mark(10 * ki + kj));

        // o threatens a second line, while x, on r and k, can complete theirs
        play(10 * (4 - ri) + 4 - rj);
        assertEquals("X Wins!", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(R.id.x_wins_value));

        // the computer, having won, opens the next game
        click(R.id.btn_reset);
        assertEquals(1, count('x'));
        assertEquals(0, count('o'));

        // each level shows, and keeps across a restart, its own tallies
        click(R.id.rbtn1);
        assertEquals("0", text(R.id.x_wins_value));
        // A new activity reads the tallies back from the score_table preferences, where this
        // level's x wins are kept under "mediumXWins".
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.rbtn2);
        assertEquals("1", text(R.id.x_wins_value));
        assertEquals(1, RuntimeEnvironment.getApplication()
                .getSharedPreferences("score_table", Context.MODE_PRIVATE).getInt("mediumXWins", 0));
    }

    @Test
    public void hardAnswersACornerWithTheCentreAndProTwoOppositeCornersWithAnEdge() {
        click(R.id.rbtn3);
        play(11);
        assertEquals('x', mark(22));
        // a new game counts its moves from zero again, so Hard opens the same way
        click(R.id.btn_reset);
        play(33);
        assertEquals('x', mark(22));

        click(R.id.rbtn4);
        play(11);
        assertEquals('x', mark(22));
        // With o on two opposite corners, Pro's second answer must take exactly one of the four
        // edge cells.
        play(33);
        int edges = 0;
        for (int c : new int[]{12, 21, 23, 32}) {
            if (mark(c) == 'x') edges++;
        }
        assertEquals("x answers on an edge", 1, edges);
    }

    @Test
    public void aNinthMoveCompletingTwoLinesShowsBothCountsOneWinAndLocksTheBoard() {
        click(R.id.btn_1player);
        // o ends on 11, 12, 13 and 13, 23, 33, so row 1 and column 3 both complete on the ninth
        // move and the full board still counts as a win.
        play(11, 21, 12, 22, 23, 31, 33, 32, 13);

        for (int k = 0; k < LINE_IDS.length; k++) {
            // Only these two highlights may be visible. The other six must stay hidden.
            boolean won = LINE_IDS[k] == R.id.row1win || LINE_IDS[k] == R.id.column3win;
            assertEquals(won, main.findViewById(LINE_IDS[k]).getVisibility() == View.VISIBLE);
        }
        assertEquals("O Wins!", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(R.id.o_wins_value));
        assertEquals("0", text(R.id.draw_value));
        for (int c : new int[]{11, 12, 13, 21, 22, 23, 31, 32, 33}) assertFalse(cell(c).isClickable());

        // The new activity opens in one-player mode, whose o count is 0. Switching to two players
        // shows the saved 1.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("0", text(R.id.o_wins_value));
        click(R.id.btn_1player);
        assertEquals("1", text(R.id.o_wins_value));
    }

    @Test
    public void aFullBoardWithNoLineIsADraw() {
        click(R.id.btn_1player);
        // o ends on 11, 13, 21, 32 and 33 and x on 12, 22, 23 and 31, so neither completes a line.
        play(11, 12, 13, 22, 21, 23, 32, 31, 33);

        assertEquals("The game is Draw!", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(R.id.draw_value));
        assertEquals("0", text(R.id.o_wins_value));
        assertEquals("0", text(R.id.x_wins_value));
    }

    @Test
    public void newGameClearsTheBoardTheHighlightsAndTheLineCounts() {
        click(R.id.btn_1player);
        // x holds two of row 2 when o wins on row 1
        play(11, 21, 12, 22, 13);
        click(R.id.btn_reset);

        assertEquals(0, count('o') + count('x'));
        assertTrue(cell(13).isClickable());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.row1win).getVisibility());

        // a single x on row 2 is no win once the old game's counts are gone
        play(33, 23);
        assertEquals('x', mark(23));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.row2win).getVisibility());
        assertEquals("0", text(R.id.x_wins_value));
        assertEquals("1", text(R.id.o_wins_value));
    }

    @Test
    public void settingsKeepASavedValueAndTheSameDefaultUntilThen() {
        // The default of showStartAppIn is read back rather than assumed. checkSettings must keep
        // that value while nothing has been saved.
        MySettings settings = new MySettings(main);
        Boolean drawn = settings.showStartAppIn;
        settings.checkSettings();
        assertEquals(drawn, settings.showStartAppIn);

        settings.showStartAppIn = !drawn;
        settings.saveSettings();
        // The fallback passed to getBoolean is the default, so only a stored key can yield the
        // flipped value.
        assertEquals(!drawn, main.getSharedPreferences("BBSettings", Context.MODE_PRIVATE).getBoolean("showStartAppIn", drawn));
        assertEquals(!drawn, new MySettings(main).showStartAppIn);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    private void play(int... cells) {
        for (int c : cells) cell(c).performClick();
    }

    private Button cell(int c) {
        // Looks up the cell view by its resource name, for example btn23 for c = 23.
        return (Button) main.findViewById(main.getResources().getIdentifier("btn" + c, "id", main.getPackageName()));
    }

    private char mark(int c) {
        int res = shadowOf(cell(c).getBackground()).getCreatedFromResId();
        // '0' stands for an empty cell, whose background is neither symbol.
        return res == R.drawable.symbol_x ? 'x' : res == R.drawable.symbol_o ? 'o' : '0';
    }

    private int count(char m) {
        int n = 0;
        for (int i = 1; i <= 3; i++)
            for (int j = 1; j <= 3; j++)
                if (mark(10 * i + j) == m) n++;
        // Scans all nine cells, so the result runs from 0 to 9.
        return n;
    }

    /** The first cell holding m, as 10 * row + column. */
    private int cellOf(char m) {
        for (int i = 1; i <= 3; i++)
            for (int j = 1; j <= 3; j++)
                if (mark(10 * i + j) == m) return 10 * i + j;
        // Returns 0 when no cell holds m, and 0 is not a valid cell number.
        return 0;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
