/*
 * Show callback for the interstitial that FallbackInterstitialLoader loads; it reaches the
 * application through that loader's fields.
 */
package com.gallerel.charactersvoicechanger;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class FallbackShowCallback extends FullScreenContentCallback {
    final FallbackInterstitialLoader loader;
    FallbackShowCallback(FallbackInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a() {

        super.a();
        // Hands reloading to reloadAdmobInterstitial, so each later ad is handled by
        // AdmobInterstitialLoader and AdmobShowCallback rather than by this pair.
        loader.application.reloadAdmobInterstitial(loader.adUnitId, loader.request);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        super.onAdFailedToShowFullScreenContent(adError);
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void d() {

        super.d();
        // Empties the shared slot so showAdmobInterstitial finds nothing to show until a reload
        // fills it.
        loader.application.admobInterstitial = null;
        Log.d("TAG", "The ad was shown.");
    }

}
