/*
 * Receives the result of the first interstitial load that MyApplication.loadAdmob starts. A loaded
 * ad goes into the application's admobInterstitial field with a FallbackShowCallback attached; a
 * failure leaves the field null, and this class requests nothing more. Later ads come from
 * reloadAdmobInterstitial and are handled by AdmobInterstitialLoader instead.
 */
package com.gallerel.charactersvoicechanger;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import unnamed.AdmobInterstitialAd;
import unnamed.InterstitialLoadCallback;

class FallbackInterstitialLoader extends InterstitialLoadCallback {
    final MyApplication application;
    final String adUnitId;
    final AdRequest request;

    FallbackInterstitialLoader(MyApplication application, String adUnitId, AdRequest request) {
        this.application = application;
        this.adUnitId = adUnitId;
        this.request = request;
    }

    @Override
    public void onFailedToLoad(LoadAdError loadAdError) {

        Log.i(application.logTag,"Admob interstitial failed to Load:"+loadAdError.c());
        application.admobInterstitial = null;
    }

    @Override
    public void onLoaded(AdmobInterstitialAd interstitialAd) {

        Log.i(application.logTag,"Amob interstitial loaded");
        application.admobInterstitial = interstitialAd;
        application.admobInterstitial.setShowCallback(new FallbackShowCallback(this));
    }
}
