/*
 * Holds one persisted boolean, showStartAppIn, in the "BBSettings" preferences: the constructor
 * loads it, and saveSettings writes the current field back.
 */
package com.calviTia.tictactoe;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class MySettings {
    public Boolean showStartAppIn;
    private SharedPreferences.Editor editor;
    private SharedPreferences mySettings;
    private Random rnd = new Random();
    /**
     * Drawn per instance, so until a value is saved each new object may read a different default.
     */
    private Boolean showStartAppInit = rnd.nextBoolean();

    public MySettings(Context context) {
        mySettings = context.getSharedPreferences("BBSettings", Context.MODE_PRIVATE);
        editor = mySettings.edit();
        checkSettings();
    }

    public void checkSettings() {
        showStartAppIn = mySettings.getBoolean("showStartAppIn", showStartAppInit);
    }

    public void saveSettings() {
        editor.putBoolean("showStartAppIn", showStartAppIn);
        editor.commit();
    }

}
