/*
 * Attached to each interstitial that AdmobInterstitialLoader loads; its overrides act on the
 * application through that loader's fields.
 */
package com.gallerel.charactersvoicechanger;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdmobShowCallback extends FullScreenContentCallback {
    final AdmobInterstitialLoader loader;

    AdmobShowCallback(AdmobInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a() {

        super.a();
        // Requests the next ad with the loader's unit id and request; the result goes to a new
        // AdmobInterstitialLoader, so loading and attaching repeat for every ad.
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
        // Clears the shared slot so showAdmobInterstitial cannot show this ad object again before
        // a later load fills it.
        loader.application.admobInterstitial = null;
        Log.d("TAG", "The ad was shown.");
    }
}
