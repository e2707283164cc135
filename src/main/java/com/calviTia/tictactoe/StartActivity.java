/*
 * Opens SplashScreen and finishes at once, so going back from the splash does not return here.
 */
package com.calviTia.tictactoe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        startActivity(new Intent(StartActivity.this, SplashScreen.class));
        finish();
	}

}
