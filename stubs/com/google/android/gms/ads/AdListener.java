// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), with only what this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** The ad has loaded. */
    public void p() {
    }
}
