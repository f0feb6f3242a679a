// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), with only what this app calls.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
