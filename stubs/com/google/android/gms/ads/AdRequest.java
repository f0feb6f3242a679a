// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), with only what this app calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /** Builds the request. */
        public AdRequest c() {
            return new AdRequest();
        }
    }
}
