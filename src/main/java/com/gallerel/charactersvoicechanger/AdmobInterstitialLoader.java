/*
 * Receives the result of each interstitial load that MyApplication.reloadAdmobInterstitial starts.
 * A loaded ad is stored in the application's admobInterstitial field, where showAdmobInterstitial
 * reads it, and gets an AdmobShowCallback; a failed load empties that field. The unit id and
 * request are kept so the callback can ask for the next ad with the same values.
 */
package com.gallerel.charactersvoicechanger;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import unnamed.AdmobInterstitialAd;
import unnamed.InterstitialLoadCallback;

class AdmobInterstitialLoader extends InterstitialLoadCallback {
    final MyApplication application;
    final String adUnitId;
    final AdRequest request;

    AdmobInterstitialLoader(MyApplication application, String adUnitId, AdRequest request) {
        this.application = application;
        this.adUnitId = adUnitId;
        this.request = request;
    }

    @Override
    public void onFailedToLoad(LoadAdError loadAdError) {

        Log.i(application.logTag,"Facebook interstitial failed to load:"+loadAdError.c());
        application.admobInterstitial = null;
    }

    @Override
    public void onLoaded(AdmobInterstitialAd interstitialAd) {

        Log.i(application.logTag,"Admob interstitial loaded");
        application.admobInterstitial = interstitialAd;
        application.admobInterstitial.setShowCallback(new AdmobShowCallback(this));
    }
}
