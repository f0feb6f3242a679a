// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), with only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * A plain view that a layout can hold. The load's result reaches the listener later, on the main
 * looper.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A missing ad unit id gives a load failure here, while the SDK throws.
            if (adUnitId == null || adUnitId.isEmpty()) {
                Log.i("AdMob", "banner failed to load: no ad unit id");
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError("no ad unit id"));
            } else {
                Log.i("AdMob", "banner " + adUnitId + " loaded, " + adSize.width + "x" + adSize.height);
                if (adListener != null) adListener.p();
            }
        });
    }
}
