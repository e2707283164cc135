/*
 * Runs a single-screen tic-tac-toe game in which the human places 'o' and, in single-player mode,
 * the computer answers with 'x' at one of four levels; in two-player mode two people take turns.
 * Each cell click goes through onClick to fillPlayTable, which records the mark in playTable and
 * updates per-line counts in xCount and oCount. checkForWin then reads those counts to detect a
 * win or a draw. The computer's mark comes from androidPlay, which tries a fixed sequence of
 * strategies and falls back to a random empty cell. Win and draw totals are kept per mode and
 * level in the "score_table" preferences: getWins loads one set into fields, checkForWin
 * increments them, setWins writes them back, and a statistics dialog shows every set.
 */
package com.calviTia.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

//Tic-Tac-Toe game with a computer player at 4 levels:
// Easy - plays a random empty cell.
// Medium - completes its own line if possible, otherwise blocks the opponent's line.
// Hard - additionally opens on a diagonal cell or the centre.
// Pro - additionally answers special second moves and makes or blocks double threats.

public class MainActivity extends Activity implements View.OnClickListener
{
    private MySettings mySettings;

    /**
     * Statistics dialog, rebuilt on every showStatistics call; fillScoreTable and clearWins look
     * up views in it, so they need showStatistics to have run first.
     */
    private Dialog scoreDialog;

    /**
     * Maps board row and column (both 1..3) to the cell button id; row 0 and column 0 are padding
     * so the indices match the 1-based board.
     */
    private int[][] btnIdTable = new int[][]{
            {0, 0, 0, 0},
            {0,R.id.btn11,R.id.btn12,R.id.btn13},
            {0,R.id.btn21,R.id.btn22,R.id.btn23},
            {0,R.id.btn31,R.id.btn32,R.id.btn33},};

    /**
     * Win-line overlay ids indexed by line number, the same numbering xCount and oCount use: 1..3
     * rows, 4..6 columns, 7 the i==j diagonal, 8 the i+j==4 diagonal; index 0 is unused.
     */
    private int[] layoutIdTable = new int[] {0,
            R.id.row1win,R.id.row2win,R.id.row3win,
            R.id.column1win,R.id.column2win,R.id.column3win,
            R.id.diagonal1win,R.id.diagonal2win};

    /**
     * Views that get the custom font: indices 0..7 are score labels, 8..10 the reset, mode and
     * statistics buttons, 11..14 the level radio buttons; onCreate relies on these index ranges.
     */
    private int[] textIdTable = new int[] {
            R.id.x_wins_1,R.id.x_wins_2,R.id.x_wins_value,
            R.id.o_wins_1,R.id.o_wins_2,R.id.o_wins_value,
            R.id.draw,R.id.draw_value, R.id.btn_reset, R.id.btn_1player,
            R.id.btn_statistics, R.id.rbtn1, R.id.rbtn2, R.id.rbtn3, R.id.rbtn4};

    private int[] statTextIdTable = new int[] {
            R.id.statistics_title,
            R.id.stat_text_11,R.id.stat_text_12,R.id.stat_text_13,R.id.stat_text_14,R.id.stat_text_15,R.id.stat_text_16,
            R.id.stat_text_21,R.id.stat_text_22,R.id.stat_text_23,R.id.stat_text_24,
            R.id.stat_text_31,R.id.stat_text_32,R.id.stat_text_33,R.id.stat_text_34,
            R.id.stat_text_41,R.id.stat_text_42,R.id.stat_text_43,R.id.stat_text_44,
            R.id.stat_text_51,R.id.stat_text_52,R.id.stat_text_53,R.id.stat_text_54,
            R.id.stat_text_61,R.id.stat_text_62,R.id.stat_text_63,R.id.stat_text_64,
            R.id.stat_text_71,R.id.stat_text_72,R.id.stat_text_73,R.id.stat_text_74,R.id.stat_text_75,R.id.stat_text_76,
            R.id.stat_text_81,R.id.stat_text_82,R.id.stat_text_83,R.id.stat_text_84};

    /**
     * Board state, 1-based like btnIdTable: the digit '0' marks an empty cell, 'x' and 'o' the
     * placed marks; resetPlayTable and fillPlayTable set only rows and columns 1..3.
     */
    private char[][] playTable = new char[4][4];

    /**
     * True when the next mark is 'x'. Every computer move places 'x', so in single-player mode the
     * human places 'o' and the computer is due to move whenever this is true.
     */
    private boolean xPlay = false;
    private boolean singlePlayer = true;

    /**
     * Number of marks of each side on each line, indexed like layoutIdTable; a count of 3 is a
     * win, and a count of 2 next to an empty cell on that line is a threat.
     */
    private short[] xCount = new short[9];
    private short[] oCount = new short[9];

    /**
     * Counters for the current mode and level only; resetPlayTable reloads them from preferences,
     * so switching level swaps in that level's stored set.
     */
    private int xWins = 0;
    private int oWins = 0;
    private int draw = 0;
    /**
     * Marks placed in the current game, 0..9; reaching 9 with no winner is a draw.
     */
    private short totalCount = 0;
    /**
     * Computer level 1..4 (easy, medium, hard, pro), set by the radio buttons; it selects both the
     * strategies in androidPlay and the preference keys for the counters.
     */
    private short difficult = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why the title and
        // fullscreen setup comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mySettings = new MySettings(this);
        mySettings.checkSettings();

        setContentView(R.layout.activity_main);

        // Clears the board and, through getWins, shows the stored counters for single-player easy,
        // the starting mode and level.
        resetPlayTable();

        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/brushcut.ttf");

        // Only indices 0..10 match a branch: 0..7 are plain labels, and 8..10 are buttons that
        // also need this activity as their click listener.
        for(int i=0; i<18; i++) {
            if (i <= 7) {
                TextView t = (TextView) findViewById(textIdTable[i]);
                t.setTypeface(myFont);
            }
            else if (i <= 10) {
                Button b = (Button) findViewById(textIdTable[i]);
                b.setTypeface(myFont);
                b.setOnClickListener(this);
            }
        }

        // Every board cell sends its click to onClick as well; there the mode, reset and
        // statistics buttons are told apart from cells by identity.
        for (int i=1; i<=3; i++)
            for (int j=1; j<=3; j++) {
                Button b = (Button) findViewById(btnIdTable[i][j]);
                b.setOnClickListener(this);
            }

        // The radio buttons only get the font here; their selection is handled in
        // onRadioButtonClicked.
        for(int i=11; i<=14; i++) {
            RadioButton t = ((RadioButton) findViewById(textIdTable[i]));
            t.setTypeface(myFont);
        }

        AppRater.app_launched(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {super.onBackPressed();}

    @Override
    public void onPause() {
        super.onPause();
    }

    public void showStatistics(Context context) {
        scoreDialog = new Dialog(MainActivity.this);
        scoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        scoreDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        scoreDialog.setContentView(R.layout.score_table);

        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/brushcut.ttf");

        for (int i=0; i<statTextIdTable.length; i++) {
            TextView text = (TextView) scoreDialog.findViewById(statTextIdTable[i]);
            text.setTypeface(myFont);
        }

        Button reset1 = (Button) scoreDialog.findViewById(R.id.reset_1player);
        reset1.setTypeface(myFont);
        // Both reset buttons share clearWins, which tells them apart by comparing the clicked view
        // with each.
        reset1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearWins(v);
            }
        });

        Button reset2 = (Button) scoreDialog.findViewById(R.id.reset_2players);
        reset2.setTypeface(myFont);
        reset2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearWins(v);
            }
        });

        fillScoreTable();

        scoreDialog.show();
    }

    /**
     * Reads all fifteen stored counters, a missing key reading as 0, and writes each to its dialog
     * cell. The totals row (stat_text_62..64) sums only the four computer levels, so two-player
     * results are not included. Example: easy X wins 2, medium 1, hard 0, pro 3 shows 6 in
     * stat_text_62.
     */
    public void fillScoreTable() {
        SharedPreferences scoreTable = getSharedPreferences("score_table", Context.MODE_PRIVATE);
        int xSum, oSum, dSum;

        TextView t = (TextView) scoreDialog.findViewById(R.id.stat_text_22);
        xSum = 0 + scoreTable.getInt("easyXWins",0);
        t.setText("" + scoreTable.getInt("easyXWins",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_23);
        oSum = 0 + scoreTable.getInt("easyOWins",0);
        t.setText("" + scoreTable.getInt("easyOWins",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_24);
        dSum = 0 + scoreTable.getInt("easyDraw",0);
        t.setText("" + scoreTable.getInt("easyDraw",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_32);
        xSum += scoreTable.getInt("mediumXWins",0);
        t.setText("" + scoreTable.getInt("mediumXWins",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_33);
        oSum += scoreTable.getInt("mediumOWins",0);
        t.setText("" + scoreTable.getInt("mediumOWins",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_34);
        dSum += scoreTable.getInt("mediumDraw",0);
        t.setText("" + scoreTable.getInt("mediumDraw",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_42);
        xSum += scoreTable.getInt("hardXWins",0);
        t.setText("" + scoreTable.getInt("hardXWins",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_43);
        oSum += scoreTable.getInt("hardOWins",0);
        t.setText("" + scoreTable.getInt("hardOWins",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_44);
        dSum += scoreTable.getInt("hardDraw",0);
        t.setText("" + scoreTable.getInt("hardDraw",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_52);
        xSum += scoreTable.getInt("proXWins",0);
        t.setText("" + scoreTable.getInt("proXWins",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_53);
        oSum += scoreTable.getInt("proOWins",0);
        t.setText("" + scoreTable.getInt("proOWins",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_54);
        dSum += scoreTable.getInt("proDraw",0);
        t.setText("" + scoreTable.getInt("proDraw",0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_62);
        t.setText("" + xSum);

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_63);
        t.setText("" + oSum);

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_64);
        t.setText("" + dSum);

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_82);
        t.setText("" + scoreTable.getInt("twoPlayersXWins", 0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_83);
        t.setText("" + scoreTable.getInt("twoPlayersOWins", 0));

        t = (TextView) scoreDialog.findViewById(R.id.stat_text_84);
        t.setText("" + scoreTable.getInt("twoPlayersDraw", 0));
    }

    /**
     * Zeroes either all four computer-level sets or the two-player set, depending on which dialog
     * button was pressed, then refreshes the dialog and the game screen. The getWins call also
     * reloads xWins, oWins and draw; without it the next setWins would write the old in-memory
     * totals back.
     */
    private void clearWins(View v) {
        SharedPreferences scoreTable = getSharedPreferences("score_table", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = scoreTable.edit();

        Button b = (Button) v;

        // delete Vs ai wins
        if (b == scoreDialog.findViewById(R.id.reset_1player)) {
            editor.putInt("easyXWins", 0);
            editor.putInt("easyOWins", 0);
            editor.putInt("easyDraw", 0);
            editor.putInt("mediumXWins", 0);
            editor.putInt("mediumOWins", 0);
            editor.putInt("mediumDraw", 0);
            editor.putInt("hardXWins", 0);
            editor.putInt("hardOWins", 0);
            editor.putInt("hardDraw", 0);
            editor.putInt("proXWins", 0);
            editor.putInt("proOWins", 0);
            editor.putInt("proDraw", 0);
        }

        // delete hands on wins
        if (b == scoreDialog.findViewById(R.id.reset_2players)) {
            editor.putInt("twoPlayersXWins", 0);
            editor.putInt("twoPlayersOWins", 0);
            editor.putInt("twoPlayersDraw", 0);
        }

        // commit writes synchronously, so the reads in fillScoreTable and getWins right after it
        // already see the zeros.
        editor.commit();

        fillScoreTable();
        getWins();
    }

    /**
     * Overwrites the stored counters for the current mode and level with the in-memory ones. This
     * relies on getWins having loaded those fields for the same mode and level, which
     * resetPlayTable does after every mode or level change.
     */
    private void setWins() {
        SharedPreferences scoreTable = getSharedPreferences("score_table", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = scoreTable.edit();

        if(singlePlayer) {
            switch (difficult) {
                case 1:
                    editor.putInt("easyXWins", xWins);
                    editor.putInt("easyOWins", oWins);
                    editor.putInt("easyDraw", draw);
                    break;
                case 2:
                    editor.putInt("mediumXWins", xWins);
                    editor.putInt("mediumOWins", oWins);
                    editor.putInt("mediumDraw", draw);
                    break;
                case 3:
                    editor.putInt("hardXWins", xWins);
                    editor.putInt("hardOWins", oWins);
                    editor.putInt("hardDraw", draw);
                    break;
                case 4:
                    editor.putInt("proXWins", xWins);
                    editor.putInt("proOWins", oWins);
                    editor.putInt("proDraw", draw);
                    break;
            }
        }
        else {
            editor.putInt("twoPlayersXWins", xWins);
            editor.putInt("twoPlayersOWins", oWins);
            editor.putInt("twoPlayersDraw", draw);
        }

        editor.commit();
    }

    /**
     * Loads the counters for the current mode and level into xWins, oWins and draw and shows them
     * on screen.
     */
    private void getWins() {
        SharedPreferences scoreTable = getSharedPreferences("score_table", Context.MODE_PRIVATE);

        if(singlePlayer) {
            switch (difficult) {
                case 1:
                    xWins = scoreTable.getInt("easyXWins", 0);
                    oWins = scoreTable.getInt("easyOWins", 0);
                    draw = scoreTable.getInt("easyDraw", 0);
                    break;
                case 2:
                    xWins = scoreTable.getInt("mediumXWins", 0);
                    oWins = scoreTable.getInt("mediumOWins", 0);
                    draw = scoreTable.getInt("mediumDraw", 0);
                    break;
                case 3:
                    xWins = scoreTable.getInt("hardXWins", 0);
                    oWins = scoreTable.getInt("hardOWins", 0);
                    draw = scoreTable.getInt("hardDraw", 0);
                    break;
                case 4:
                    xWins = scoreTable.getInt("proXWins", 0);
                    oWins = scoreTable.getInt("proOWins", 0);
                    draw = scoreTable.getInt("proDraw", 0);
                    break;
            }
        }
        else {
            xWins = scoreTable.getInt("twoPlayersXWins", 0);
            oWins = scoreTable.getInt("twoPlayersOWins", 0);
            draw = scoreTable.getInt("twoPlayersDraw", 0);
        }

        ((TextView) findViewById(R.id.x_wins_value)).setText("" + xWins);
        ((TextView) findViewById(R.id.o_wins_value)).setText("" + oWins);
        ((TextView) findViewById(R.id.draw_value)).setText("" + draw);
    }

    /**
     * Dispatches by button identity: the mode, reset and statistics buttons are matched first, and
     * any other button is taken to be a board cell.
     */
    @Override
    public void onClick(View v) {
        Button b = (Button) v;

        if (b == findViewById(R.id.btn_1player)) {
            // Changing mode restarts the game; switching to single-player also sets xPlay false so
            // the human moves first with 'o', while switching to two players keeps whichever side
            // was next.
            singlePlayer = !singlePlayer;

            if (singlePlayer) {
                b.setText(R.string.single_player);
                xPlay = false;
            }
            else b.setText(R.string.two_players);

            resetPlayTable();
        }
        else if (b == findViewById(R.id.btn_reset)) resetPlayTable();
        else if (b == findViewById(R.id.btn_statistics)) showStatistics(this);
        else {
            // The side to move places its mark. A finished game returns before xPlay is toggled,
            // so the winner's mark stays next, and after a computer win resetPlayTable lets the
            // computer open.
            playerPlay(b);
            if(checkForWin()) return;

            // Hands over the turn; in single-player mode the computer answers at once while cells
            // remain, then the turn returns to the human. If the human filled the ninth cell,
            // xPlay stays true and the computer opens the next game.
            xPlay = !xPlay;
            if(totalCount<9 && singlePlayer && xPlay) {
                androidPlay();
                if(checkForWin()) return;

                xPlay = !xPlay;
            }
        }
    }

    /**
     * Sets the computer level from the checked radio button and restarts, which also reloads the
     * counters stored for that level; an unchecked event changes nothing.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.rbtn1:
                if (checked)
                {
                    difficult = 1;
                    resetPlayTable();
                }
                break;
            case R.id.rbtn2:
                if (checked)
                {
                    difficult = 2;
                    resetPlayTable();
                }
                break;
            case R.id.rbtn3:
                if (checked)
                {
                    difficult = 3;
                    resetPlayTable();
                }
                break;
            case R.id.rbtn4:
                if (checked)
                {
                    difficult = 4;
                    resetPlayTable();
                }
                break;
        }
    }

    // --------------------- Play functions ------------------------

    private void playerPlay(Button b) {
        // Places the mark of the side to move; in two-player mode xPlay alternates, so this one
        // handler serves both players.
        if(xPlay) fillPlayTable(b, 'x');
        else fillPlayTable(b, 'o');
    }

    /**
     * Tries strategies in a fixed order and stops at the first that places a mark: win, block,
     * opening, Pro answers at the second move, making or blocking a fork, then a random cell. Each
     * strategy calls fillPlayTable itself, so a call places one mark as long as an empty cell
     * exists.
     */
    private void androidPlay() {
        //they don't try to WIN and BLOCK if Easy difficult
        if(difficult>1) {
            if(canWin()) return;
            if(blockWin()) return;
        }
        // Hard and Pro open on a diagonal cell or the centre
        if(difficult>2 && totalCount<=2) {
            firstPlay();
            return;
        }

        // totalCount 3 is the computer's second mark after the human opened, the only point where
        // these two answers are tried.
        if(difficult>3 && totalCount==3 && secondPlay()) return;

        if(difficult>3 && totalCount==3 && needBlockDouble2()) return;
        // only PRO difficult try to BLOCK2 and DOUBLE
        if (difficult > 3) {
            if (canMakeDouble()) return;
            if (needBlockDouble()) return;
        }

        androidRandomPlay();
    }

    /**
     * Collects the ids of empty cells into a[1..k], leaving index 0 unused, and picks one
     * uniformly, since nextInt(k)+1 ranges over 1..k; returns without a move when the board is
     * full.
     */
    private void androidRandomPlay() {
        int[] a = new int[10];
        int k = 0;

        for(int i=1; i<=3; i++)
            for(int j=1; j<=3; j++)
                if(playTable[i][j]=='0') {k++; a[k]=btnIdTable[i][j];}

        if(k==0) return;

        Button b = (Button) findViewById(a[new Random().nextInt(k) + 1]);
        fillPlayTable(b, 'x');
    }

    /**
     * Scans empty cells row by row and takes the first whose row, column or diagonal already holds
     * two x. An empty cell on a line with count 2 must be that line's last free cell, since a line
     * has three cells. Example: x at (1,1) and (1,2) gives xCount[1]==2, so an empty (1,3) is
     * played.
     */
    private boolean canWin() {
        for (int i=1; i<=3; i++)
            for (int j=1; j<=3; j++) {
                if(playTable[i][j]=='0') {
                    if (xCount[i]==2 || xCount[3+j]==2) {
                        Button b = (Button) findViewById(btnIdTable[i][j]);
                        fillPlayTable(b, 'x');
                        return true;
                    }

                    if(i==j && xCount[7]==2) {
                        Button b = (Button) findViewById(btnIdTable[i][j]);
                        fillPlayTable(b, 'x');
                        return true;
                    }

                    if(i+j==4 && xCount[8]==2) {
                        Button b = (Button) findViewById(btnIdTable[i][j]);
                        fillPlayTable(b, 'x');
                        return true;
                    }
                }
            }
        return false;
    }

    /**
     * Same scan as canWin but on o counts, placing x on the cell that would complete the human's
     * line; it runs after canWin, so winning is preferred over blocking.
     */
    private boolean blockWin() {
        for (int i=1; i<=3; i++)
            for (int j=1; j<=3; j++) {
                if (playTable[i][j] == '0') {
                    if (oCount[i] == 2 || oCount[3 + j] == 2) {
                        Button b = (Button) findViewById(btnIdTable[i][j]);
                        fillPlayTable(b, 'x');
                        return true;
                    }

                    if (i == j && oCount[7] == 2) {
                        Button b = (Button) findViewById(btnIdTable[i][j]);
                        fillPlayTable(b, 'x');
                        return true;
                    }

                    if (i + j == 4 && oCount[8] == 2) {
                        Button b = (Button) findViewById(btnIdTable[i][j]);
                        fillPlayTable(b, 'x');
                        return true;
                    }
                }
            }
        return false;
    }

    /**
     * Looks for an empty cell on two lines that each hold one x and no o, so that one mark makes
     * two threats. A row is paired with a column first, and a diagonal cell also pairs its row or
     * column with its diagonal; the centre has i==j, so only the i==j diagonal is tried for it
     * there. Example: lone x marks at (1,3) and (3,1) make (1,1) such a cell.
     */
    private boolean canMakeDouble() {
        for (int i=1; i<=3; i++)
            for (int j=0; j<=3; j++) {
                if (playTable[i][j] == '0') {
                    if(xCount[i]==1 && oCount[i]==0) {
                        if(xCount[3+j]==1 && oCount[3+j]==0) {
                            Button b = (Button) findViewById(btnIdTable[i][j]);
                            fillPlayTable(b, 'x');
                            return true;
                        }
                    }
                    if(i==j) {
                        if(
                                (xCount[i]==1 && oCount[i]==0) ||
                                (xCount[3+j]==1 && oCount[3+j]==0)
                        ) {
                            if(xCount[7]==1 && oCount[7]==0) {
                                Button b = (Button) findViewById(btnIdTable[i][j]);
                                fillPlayTable(b, 'x');
                                return true;
                            }
                        }
                    }
                    else if(i+j==4) {
                        if(
                                (xCount[i]==1 && oCount[i]==0) ||
                                (xCount[3+j]==1 && oCount[3+j]==0)
                        ) {
                            if(xCount[8]==1 && oCount[8]==0) {
                                Button b = (Button) findViewById(btnIdTable[i][j]);
                                fillPlayTable(b, 'x');
                                return true;
                            }
                        }
                    }
                }
            }
        return false;
    }

    /**
     * Mirror of canMakeDouble on o counts: finds a cell where the human could make two threats at
     * once and takes it with x first. It runs after canMakeDouble, so making a fork is preferred
     * over preventing one.
     */
    private boolean needBlockDouble() {
        for (int i=1; i<=3; i++)
            for (int j=0; j<=3; j++) {
                if (playTable[i][j] == '0') {
                    if(oCount[i]==1 && xCount[i]==0) {
                        if(oCount[3+j]==1 && xCount[3+j]==0) {
                            Button b = (Button) findViewById(btnIdTable[i][j]);
                            fillPlayTable(b, 'x');
                            return true;
                        }
                    }
                    if(i==j) {
                        if(
                                (oCount[i]==1 && xCount[i]==0) ||
                                (oCount[3+j]==1 && xCount[3+j]==0)
                        ) {
                            if(oCount[7]==1 && xCount[7]==0) {
                                Button b = (Button) findViewById(btnIdTable[i][j]);
                                fillPlayTable(b, 'x');
                                return true;
                            }
                        }
                    }
                    else if(i+j==4) {
                        if(
                                (oCount[i]==1 && xCount[i]==0) ||
                                (oCount[3+j]==1 && xCount[3+j]==0)
                        ) {
                            if(oCount[8]==1 && xCount[8]==0) {
                                Button b = (Button) findViewById(btnIdTable[i][j]);
                                fillPlayTable(b, 'x');
                                return true;
                            }
                        }
                    }
                }
            }
        return false;
    }

    /**
     * Pro answer at totalCount 3 when the human holds two cells of a diagonal whose third cell is
     * x, or blockWin would have moved. For the i==j diagonal, secondPlay has already taken the
     * case with o at the centre, so here x holds the centre and o two opposite corners. A corner
     * reply would then let the human fork, so a random edge cell is taken; with all three marks on
     * the diagonal, every edge in a is empty.
     */
    private boolean needBlockDouble2() {
        int[] a = new int[]{R.id.btn12,R.id.btn21,R.id.btn23,R.id.btn32};

        if(oCount[7]==2 || (oCount[8]==2 && playTable[2][2]=='x')) {
            Button b = (Button) findViewById(a[new Random().nextInt(a.length)]);
            fillPlayTable(b, 'x');
            return true;
        }

        return false;
    }

    /**
     * Opening for Hard and Pro: collects the empty cells on either diagonal, the four corners and
     * the centre, into a[1..k]. When answering a human mark it takes the centre if free; when
     * opening, or with the centre taken, it picks a random collected cell. With at most two marks
     * placed, at least three diagonal cells are empty, so k is never 0.
     */
    private void firstPlay() {
        int[] a = new int[6];
        int k = 0;

        for(int i=1; i<=3; i++)
            for(int j=1; j<=3; j++)
                if((i==j || i+j==4) && (playTable[i][j]=='0')) {k++; a[k]=btnIdTable[i][j];}

        if(totalCount>=1 && playTable[2][2]=='0') {
            Button b = (Button) findViewById(btnIdTable[2][2]);
            fillPlayTable(b, 'x');
        }
        else {
            Button b = (Button) findViewById(a[new Random().nextInt(k) + 1]);
            fillPlayTable(b, 'x');
        }
    }

    /**
     * Handles the position where the human holds the centre and one corner and the computer the
     * opposite corner: xCount 1 and oCount 2 on that diagonal with 'o' at the centre. It takes one
     * of the two remaining corners at random; they are the only empty diagonal cells, so k is 2
     * and a[1..2] fits. break stops after the first matching diagonal.
     */
    private boolean secondPlay() {
        Boolean done = false;
        int[] a = new int[3];
        int k = 0;

        for(int m=7; m<=8; m++)
            if(xCount[m]==1 && oCount[m]==2 && playTable[2][2]=='o') {
                for(int i=1; i<=3; i++)
                    for(int j=1; j<=3; j++)
                        if((i==j || i+j==4) && (playTable[i][j]=='0')) {k++; a[k]=btnIdTable[i][j];}

                Button b = (Button) findViewById(a[new Random().nextInt(k) + 1]);
                fillPlayTable(b, 'x');
                done = true;
                break;
            }

        return done;
    }

    /**
     * Clears cells, counters and win overlays and sets totalCount to 0; this must come before
     * androidPlay, which reads all of them. If the computer is due (single-player with xPlay
     * true), it opens at once and hands the turn back. getWins then reloads the counters, which is
     * how a change of mode or level switches the shown score.
     */
    private void resetPlayTable() {
        for (int i=1; i<=3; i++)
            for (int j=1; j<=3; j++) {
                playTable[i][j]='0';
                Button b = (Button) findViewById(btnIdTable[i][j]);
                b.setBackgroundResource(R.drawable.no_symbol);
                b.setClickable(true);
            }

        for(int i=1; i<=8; i++) {
            xCount[i]=0;
            oCount[i]=0;
            RelativeLayout l =(RelativeLayout) findViewById(layoutIdTable[i]);
            l.setVisibility(View.INVISIBLE);
        }

        totalCount = 0;

        if(singlePlayer && xPlay) {
            androidPlay();
            xPlay = !xPlay;
        }

        getWins();
    }

    /**
     * Disables the cell, draws the mark and finds the cell's position by comparing the button with
     * each cell view, then adds one to that side's row (i), column (3+j) and any diagonal count.
     * Example: 'x' at (2,2) raises xCount[2], xCount[5], xCount[7] and xCount[8].
     */
    private void fillPlayTable(Button b, char c) {
        b.setClickable(false);
        if(c=='x') b.setBackgroundResource(R.drawable.symbol_x);
        if(c=='o') b.setBackgroundResource(R.drawable.symbol_o);

        for(int i=1; i<=3; i++)
            for(int j=1; j<=3; j++)
                if(b == findViewById(btnIdTable[i][j])) {
                    playTable[i][j]=c;

                    if(c=='x') {
                        xCount[i]++; xCount[3+j]++;
                        if(i==j) xCount[7]++;
                        if(i+j==4) xCount[8]++;
                    }
                    if(c=='o') {
                        oCount[i]++; oCount[3+j]++;
                        if(i==j) oCount[7]++;
                        if(i+j==4) oCount[8]++;
                    }
                }

        totalCount++;
    }

    /**
     * Shows the overlay of every line holding three equal marks and credits the win once, to the
     * side that just moved as read from xPlay, which is why callers check before toggling it. A
     * win or draw is counted on screen and stored at once through setWins.
     */
    private Boolean checkForWin() {
        Boolean win = false;

        for(int i=1; i<=8; i++)
            if(xCount[i]==3 || oCount[i]==3) {
                RelativeLayout l =(RelativeLayout) findViewById(layoutIdTable[i]);
                l.setVisibility(View.VISIBLE);

                // a move completing several lines still counts as one win
                if(win) continue;

                win = true;

                if(xPlay) {
                    xWins++;
                    ((TextView) findViewById(R.id.x_wins_value)).setText("" + xWins);
                    setWins();

                    Toast toast = Toast.makeText(getApplicationContext(), "X Wins!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                else {
                    oWins++;
                    ((TextView) findViewById(R.id.o_wins_value)).setText("" + oWins);
                    setWins();

                    Toast toast = Toast.makeText(getApplicationContext(), "O Wins!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        // Filled cells are already disabled by fillPlayTable; this also blocks the empty ones once
        // the game is won.
        if(win) {
            for (int i=1; i<=3; i++)
                for (int j=1; j<=3; j++) {
                    Button b = (Button) findViewById(btnIdTable[i][j]);
                    b.setClickable(false);
                }
        }

        // Checked only without a win, since the ninth mark can also complete a line.
        if(!win && totalCount==9) {
            draw++;
            ((TextView) findViewById(R.id.draw_value)).setText("" + draw);
            setWins();

            Toast toast = Toast.makeText(getApplicationContext(), "The game is Draw!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        return win;
    }

}
