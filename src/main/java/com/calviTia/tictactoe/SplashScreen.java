/*
 * Shows a full-screen portrait splash that tries to load an interstitial ad and then opens
 * MainActivity. The ad listener shows the ad as soon as it loads while showAdMob is true, and
 * closing the ad moves on. A runnable is posted for three seconds on each resume and cancelled on
 * pause. If no ad has loaded by then, it moves on instead.
 */
package com.calviTia.tictactoe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashScreen extends Activity {
    /**
     * Gates onAdLoaded: it is cleared in onPause and by the timeout, so an ad that loads while
     * paused or after moving on is not shown.
     */
    private boolean showAdMob = true;
    private Handler mHandler = null;
    private Runnable mRunnable = null;
    InterstitialAd mInterstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why these calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);

        MobileAds.initialize(this,"ADMOB_APP_ID");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ADMOB_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                finish();
            }

            @Override
            public void onAdLoaded() {
                if (showAdMob) {
                    mInterstitialAd.show();
                }
            }
        });
        requestNewInterstitial();

        // Falls through to the main screen if no ad has loaded in time
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // If an ad did load, this does nothing, and onAdClosed starts MainActivity
                // instead.
                if (!mInterstitialAd.isLoaded()) {
                    showAdMob = false;
                    startActivity(new Intent(SplashScreen.this, MainActivity.class));
                    finish();
                }
            }
        };
	}

    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

	@Override
	protected void onResume() {
        // onPause cleared this; an ad that loads from now on is shown again.
        showAdMob = true;
        isOnline();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

        // Each resume restarts the three-second wait. onPause removes it, so a paused splash never
        // moves on by itself.
        mHandler.postDelayed(mRunnable, 3000);

		super.onResume();
	}	
	
	
    @Override
    protected void onPause() {
        showAdMob = false;
        mHandler.removeCallbacks(mRunnable);
		super.onPause();
	}
}
