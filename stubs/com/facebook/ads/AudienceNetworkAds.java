// Stand-in for the Meta Audience Network SDK (an ad service, not rebuilt here), with only what this app calls.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.i("AudienceNetwork", "initialised");
    }
}
