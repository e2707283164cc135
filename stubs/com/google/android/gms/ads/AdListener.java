// Stand-in for the ad service's AdListener, which is not served here: SplashScreen overrides
// these callbacks, and the stand-in InterstitialAd never calls them, as it loads no ad.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
