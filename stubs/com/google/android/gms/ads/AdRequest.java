// Stand-in for the ad service's AdRequest, which is not served here: a request that carries
// nothing, built as SplashScreen builds it.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
