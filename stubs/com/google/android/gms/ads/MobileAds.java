// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), with only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration(-1, "");

    /** The current request configuration. */
    public static RequestConfiguration a() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Initialises the SDK. */
    public static void b(Context context) {
        Log.i("MobileAds", "initialised, max ad content rating " + requestConfiguration.maxAdContentRating
                + ", child-directed tag " + requestConfiguration.tagForChildDirectedTreatment);
    }
}
