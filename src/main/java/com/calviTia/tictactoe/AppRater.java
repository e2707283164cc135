/*
 * Decides on each launch whether to ask the user to rate the app, using counters in the "apprater"
 * preferences. app_launched counts launches and records the first-launch time. Past both
 * thresholds it passes its open editor to showRateDialog before committing. The rate button counts
 * taps in the same store and sets the flag that makes later app_launched calls return false at
 * once.
 */
package com.calviTia.tictactoe;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

public class AppRater {
    /**
     * At 0 days the deadline equals the first-launch time, so once enough launches have passed the
     * time check holds straight away.
     */
    private final static int DAYS_UNTIL_PROMPT = 0;//Min number of days
    private final static int LAUNCHES_UNTIL_PROMPT = 2;//Min number of launches
	private static final int MAX_RATE_DIALOG_SHOW = 1;
    private static final String APP_TITLE = "Tic Tac Toe";
    private static final String APP_PNAME = "com.calviTia.tictactoe";


    /**
     * Returns true only when it opened the dialog; once dontshowagain is set, it neither counts
     * launches nor writes anything.
     */
    public static boolean app_launched(Context mContext) {
        boolean dialogShown = false;
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) { return false; }
        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long num_of_times_app_launched = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", num_of_times_app_launched);
        // Reset the rate counter on the very first launch
        if (num_of_times_app_launched == 1) {
            editor.putLong("rate_count", 0);
        }

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch was recorded yet, so the time is saved once and kept on
        // later calls.
        if (date_firstLaunch == 0) {//get the firstTime = Current time
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);//and put in editor
        }

        // With the threshold at 2, launches 1 and 2 are skipped, and the third launch (count 3 >
        // 2) and each later one prompt.
        if (num_of_times_app_launched > LAUNCHES_UNTIL_PROMPT) {
        	// The 24L keeps the millisecond product in long arithmetic, so larger day counts
        	// cannot overflow int.
        	if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)) {
            	dialogShown = true;
            	showRateDialog(mContext, editor, prefs);
            }
        }
        
        // Dialog.show does not block, so this commit stores the launch data before the user can
        // tap any button.
        editor.commit();
        return dialogShown;
    }


    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor, final SharedPreferences prefs) {//editor may be null
        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("Rate " + APP_TITLE);
        dialog.setContentView(R.layout.rate_dialog);

        // Remind me later
        Button b1 = (Button) dialog.findViewById(R.id.rate_button);
        // This button only dismisses, and nothing is stored, so the next qualifying launch prompts
        // again.
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            dialog.dismiss();
        }
        });

        Button b2 = (Button) dialog.findViewById(R.id.rate_button_2);
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
            } catch (ActivityNotFoundException e) {
                // No store app on this device: the tap still counts, as below
            }
            //count the rating and stop prompting once rated
            if (editor != null) {
            	long ratecnt = prefs.getLong("rate_count", 0) + 1;
            	editor.putLong("rate_count", ratecnt);//save the value
            	// A MAX_RATE_DIALOG_SHOW of 1 makes the bound 0, so the first tap (count 1)
            	// already sets the flag.
            	if (ratecnt > MAX_RATE_DIALOG_SHOW-1)
            		editor.putBoolean("dontshowagain", true);
                editor.commit();
            }
            dialog.dismiss();
        }
        });

        Button b4 = (Button) dialog.findViewById(R.id.more_free_apps);
        b4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example Developer")));
            dialog.dismiss();
        }
        });

        dialog.show();        
    }
}
