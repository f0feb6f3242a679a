package com.gallerel.charactersvoicechanger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

import unnamed.AppOpenAdUnit;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Application that supplies the context for loading the ad.
     */
    private MyApplication application;
    /**
     * Activity the ad is shown over. It is set on start and resume, and cleared on destroy, so it
     * can be null between those callbacks.
     */
    private Activity currentActivity;
    private AppOpenAdUnit appOpenAd;
    private AppOpenAdUnit.LoadCallback loadCallback;
    /**
     * Wall-clock time in milliseconds when the current ad finished loading. It is zero until the
     * first load succeeds.
     */
    private long loadTime;
    /**
     * Static, so the guard is shared by every instance. It is set while an ad is on screen.
     */
    private static boolean isShowingAd = false;

    /**
     * Registers for the application's activity callbacks and for the process's ON_START.
     */
    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder().c();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThan(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Requests a new ad unless a fresh one is already held. Calling it twice before the first load
     * returns starts two requests, because nothing marks a load as in flight.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // A new callback is built for each request. The ad and its load time are recorded only on
        // success.
        loadCallback =
                new AppOpenAdUnit.LoadCallback() {

                    @Override
                    public void onLoaded(AppOpenAdUnit ad) {
                        // The ad and its timestamp are written together, so the 4-hour freshness
                        // check always refers to this ad.
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onFailedToLoad(LoadAdError loadAdError) { }
                };
        AdRequest request = createAdRequest();
        AppOpenAdUnit.load(this.application,"ca-app-pub-3940256099942544/3419835294", request, 1, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // An ad counts as available only while it is under 4 hours old. An older ad is neither
        // shown nor replaced until loadAd runs.
        return appOpenAd != null && wasLoadTimeLessThan(4);
    }

    public void showAdIfAvailable() {
        // A failed check triggers a reload, so a show attempt either shows the held ad or starts
        // fetching one for next time.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // An ad shows once: on dismissal it is cleared and the next one is fetched.
            appOpenAd.setShowCallback(
                    new FullScreenContentCallback() {

                        @Override
                        public void a() {
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void d() {
                            isShowingAd = true;
                        }
                    });
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference whichever activity was destroyed, even one that is not the current
        // activity.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Runs on the lifecycle ON_START event of whatever owner this observer is registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
}
