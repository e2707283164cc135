// Stand-in for the ad service's InterstitialAd, which is not served here. There is no ad network
// here, so loadAd loads nothing: isLoaded stays false, show shows nothing and the listener is
// never called, and SplashScreen moves on by its 3 s timer.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
