/*
 * Sets up as many as three ad networks (AdMob, Facebook Audience Network and Unity Ads) and shows
 * their banners and interstitials when screens ask. onCreate runs initAds and then creates an
 * AppOpenManager. initAds either fetches a remote config, whose reply sets the mode and ids and
 * loads the named networks, or loads fixed ids from AdConfig straight away. showBanner and
 * showInterstitial pick a network from the mode string, and in the mixed modes they rotate between
 * networks using the per-network shown flags. The loaded ad objects, those flags and the last
 * banner layout are fields shared by these paths, and the banner load listeners call showBanner
 * again once a banner arrives.
 */
package com.gallerel.charactersvoicechanger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import java.util.Random;

import unnamed.AdmobInterstitialAd;
import unnamed.ConfigDecoder;
import unnamed.RemoteConfigTask;

public class MyApplication extends Application {

    /**
     * Tag for the log lines of this class and of both interstitial loaders.
     */
    String logTag = "jdoe";
    /**
     * Static, so it can be read without the application instance; onConfigLoaded overwrites it
     * with its last argument when that argument is non-null.
     */
    public static String extraValue;
    /**
     * Mode string filled by onConfigLoaded. showBanner and showInterstitial use it only when
     * AdConfig.ENABLED is set; otherwise they use AdConfig.AD_TYPE.
     */
    public String adType="";
    public String value1;
    public String value2;
    public String value4;
    /**
     * unityGameId and unityPlacementId are set only by onConfigLoaded, so on the AdConfig-only
     * path they keep their initial values.
     */
    public String unityGameId = "";
    public String unityPlacementId = "";
    public String value3 = "";
    /**
     * Starts true. Only a remote test field equal to TEST_MODE_OFF, ignoring case, sets it to
     * false, and nothing sets it back.
     */
    public Boolean unityTestMode = true;
    /**
     * showUnityBanner does nothing while this is null.
     */
    public BannerView unityBanner;

    public String value5;

    private com.google.android.gms.ads.AdView admobBanner;
    /**
     * Package-private so the loader and show-callback classes can publish and clear the current
     * interstitial; showAdmobInterstitial reads it.
     */
    AdmobInterstitialAd admobInterstitial;
    private AdView facebookBanner;
    private InterstitialAd facebookInterstitial;

    /**
     * Layout in which a banner is re-shown when a banner finishes loading. showBanner keeps the
     * layout it was last given.
     */
    private RelativeLayout pendingLayout;
    /**
     * Rotation state for the mixed modes. The ByIndex methods set the flag of the network just
     * used and clear some of the others, and the selection code in showBannerAd and
     * showInterstitialAd reads them to pick the next index. Banners and interstitials keep
     * separate flags, so they rotate independently.
     */
    private boolean admobBannerShown = false;
    private boolean facebookBannerShown = false;
    private boolean unityBannerShown = false;
    private boolean admobInterstitialShown = false;
    private boolean facebookInterstitialShown = false;
    private boolean unityInterstitialShown = false;

    @Override
    public void onCreate() {
        super.onCreate();

        prepare(this.getApplicationContext());
        initAds();
        // Not kept in a field; it stays reachable through the lifecycle registrations its
        // constructor makes.
        new AppOpenManager(this);
        MediaPlayer mp=new MediaPlayer();
        mp.release();
    }

    private static void prepare(Context context) {
    }


    /**
     * Reloads the admob interstitial after a shown one was dismissed.
     */
    public void reloadAdmobInterstitial(String adUnitId, AdRequest adRequest) {
        // Each reload hands its result to a new AdmobInterstitialLoader carrying the same unit id
        // and request, so that loader's show callback can call this method again.
        AdmobInterstitialAd.load(this, adUnitId, adRequest, new AdmobInterstitialLoader(this,adUnitId,adRequest));
    }

    public void showBanner(RelativeLayout layout) {
        // Stored before showing, so the banner load listeners in loadAdmob and loadFacebook can
        // call showBanner again with this layout once their banner arrives.
        pendingLayout = layout;

        try {
            // With remote config on, the fetched adType decides the network; otherwise
            // AdConfig.AD_TYPE does, matching how initAds chose what to load. Any exception is
            // caught and ignored, so the layout may be left as it was.
            if (AdConfig.ENABLED) {
                showBannerAd(adType, layout);
            }else {
                showBannerAd(AdConfig.AD_TYPE, layout);
            }
        } catch (Exception ex) {
        }

    }

    public void showInterstitial(Activity activity) {
        try {
            // Uses the same choice of mode string as showBanner, and exceptions are also ignored.
            if (AdConfig.ENABLED) {
                showInterstitialAd(adType, activity);
            } else {
                showInterstitialAd(AdConfig.AD_TYPE, activity);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * adType is compared ignoring case, as loading compares it.
     */
    private void showBannerAd(String adType, RelativeLayout layout) {
        if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB)) {
            showAdmobBanner(layout);
        } else if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.FACEBOOK)) {
            showFacebookBanner(layout);
        } else if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.UNITY)) {
            showUnityBanner(layout);
        } else if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.ALL)) {
            // ALL rotation, traced through the flags. With all flags clear, the index is random
            // from 0 to 2. After AdMob (admob set, the others clear) the second test picks 1.
            // After Facebook (facebook set, unity clear) the third test picks 2. After Unity (only
            // unity set) no test matches, so the default 0 picks AdMob. From a random start, the
            // order is therefore AdMob, Facebook, Unity, repeating.
            Random random = new Random();
            int randomBanner = random.nextInt(3);
            int displayedBanner = 0;
            if (admobBannerShown == false && facebookBannerShown == false && unityBannerShown == false) {
                displayedBanner = randomBanner;
            } else if (admobBannerShown == true && facebookBannerShown == false) {
                displayedBanner = 1;
            } else if (facebookBannerShown == true && unityBannerShown == false) {
                displayedBanner = 2;
            }
            else if (unityBannerShown == false) {
                displayedBanner = 3;
            }
            showBannerByIndex(displayedBanner, layout);
        }else if(adType.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB_FACEBOOK)) {
            // ADMOB_FACEBOOK alternates. With both flags clear, the pick is 0 or 1 at random.
            // After AdMob the second test picks 1. After Facebook (facebook set, admob set or
            // clear) no test matches, so the default 0 picks AdMob again.
            Random random = new Random();
            int randomBanner = random.nextInt(2);
            int displayedBanner = 0;
            if (admobBannerShown == false && facebookBannerShown == false) {
                displayedBanner = randomBanner;
            } else if (admobBannerShown == true && facebookBannerShown == false) {
                displayedBanner = 1;
            } else if (facebookBannerShown == false) {
                displayedBanner = 3;
            }
            showBannerByIndex(displayedBanner, layout);
        } else if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.FACEBOOK_UNITY)) {
            Random random = new Random();
            // The first random pick is Facebook (1) or Unity (2), the networks this mode loads.
            int randomBanner = random.nextInt(2) + 1;
            // The default is 1 rather than 0 because this mode loads no AdMob ad. After Unity
            // (unity set, facebook clear) no test matches, so this default picks Facebook. After
            // Facebook the second test picks 2, so the two alternate.
            int displayedBanner = 1;
            if (facebookBannerShown == false && unityBannerShown == false) {
                displayedBanner = randomBanner;
            } else if (facebookBannerShown == true && unityBannerShown == false) {
                displayedBanner = 2;
            }
            else if (unityBannerShown == false) {
                displayedBanner = 3;
            }
            showBannerByIndex(displayedBanner, layout);
        } else if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB_UNITY)) {
            Random random = new Random();
            // The first random pick is AdMob (0) or Unity (2), the networks this mode loads.
            int randomBanner = random.nextInt(2) * 2;
            // With both flags clear, the pick is 0 or 2 at random. After AdMob the second test
            // picks 2. After Unity (unity set, admob clear) no test matches, so the default 0
            // picks AdMob, and the two alternate.
            int displayedBanner = 0;
            if (admobBannerShown == false && unityBannerShown == false) {
                displayedBanner = randomBanner;
            } else if (admobBannerShown == true && unityBannerShown == false) {
                displayedBanner = 2;
            }
            else if (unityBannerShown == false) {
                displayedBanner = 3;
            }
            showBannerByIndex(displayedBanner, layout);
        }

    }

    private void showInterstitialAd(String adType, Activity activity) {
        if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB)) {
            showAdmobInterstitial(activity);
        } else if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.FACEBOOK)) {
            showFacebookInterstitial();
        } else if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.UNITY)) {
            showUnityInterstitial(activity);
        } else if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.ALL)) {
            // Applies the same selection rules as showBannerAd to the interstitial flags.
            Random random = new Random();
            int randomInterstitial = random.nextInt(3);
            int displayedInterstitial = 0;
            if (admobInterstitialShown == false && facebookInterstitialShown == false && unityInterstitialShown == false) {
                displayedInterstitial = randomInterstitial;
            } else if (admobInterstitialShown == true && facebookInterstitialShown == false) {
                displayedInterstitial = 1;
            } else if (facebookInterstitialShown == true && unityInterstitialShown == false) {
                displayedInterstitial = 2;
            }
            else if (unityInterstitialShown == false) {
                displayedInterstitial = 3;
            }
            showInterstitialByIndex(displayedInterstitial, activity);
        }else if(adType.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB_FACEBOOK)) {
            Random random = new Random();
            int randomInterstitial = random.nextInt(2);
            int displayedInterstitial = 0;
            if (admobInterstitialShown == false && facebookInterstitialShown == false) {
                displayedInterstitial = randomInterstitial;
            } else if (admobInterstitialShown == true && facebookInterstitialShown == false) {
                displayedInterstitial = 1;
            } else if (facebookInterstitialShown == false) {
                displayedInterstitial = 3;
            }
            showInterstitialByIndex(displayedInterstitial, activity);
        } else if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.FACEBOOK_UNITY)) {
            Random random = new Random();
            int randomInterstitial = random.nextInt(2) + 1;
            int displayedInterstitial = 1;
            if (facebookInterstitialShown == false && unityInterstitialShown == false) {
                displayedInterstitial = randomInterstitial;
            } else if (facebookInterstitialShown == true && unityInterstitialShown == false) {
                displayedInterstitial = 2;
            }
            else if (unityInterstitialShown == false) {
                displayedInterstitial = 3;
            }
            showInterstitialByIndex(displayedInterstitial, activity);
        } else if (adType.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB_UNITY)) {
            Random random = new Random();
            int randomInterstitial = random.nextInt(2) * 2;
            int displayedInterstitial = 0;
            if (admobInterstitialShown == false && unityInterstitialShown == false) {
                displayedInterstitial = randomInterstitial;
            } else if (admobInterstitialShown == true && unityInterstitialShown == false) {
                displayedInterstitial = 2;
            }
            else if (unityInterstitialShown == false) {
                displayedInterstitial = 3;
            }
            showInterstitialByIndex(displayedInterstitial, activity);
        }
    }

    private void initAds() {
        // With AdConfig.ENABLED set, the networks are chosen later by the remote reply in
        // onConfigLoaded; otherwise loadAdsByType loads them at once from AdConfig's own ids.
        if (AdConfig.ENABLED) {
            try {
                // when remote config url is encoded
                if (AdConfig.ENCRYPTED) {
                    // The stored URL goes through ConfigDecoder before the fetch. An exception
                    // from decoding or from starting the task is ignored, leaving no network
                    // loaded.
                    String text = ConfigDecoder.decode(AdConfig.CONFIG_URL);
                    fetchRemoteConfig(text);
                } else {
                    // when remote config plain text
                    fetchRemoteConfig(AdConfig.CONFIG_URL);
                }
            } catch (Exception e) {
            }
        } else { // when remote config disabled
            loadAdsByType();
        }
    }



    /**
     * Loads from AdConfig's fixed ids, passing each id through ConfigDecoder first when ENCRYPTED
     * is set; each branch catches its own exceptions. The modes here request AdMob, Facebook or
     * both, and initUnityAds is not called on this path.
     */
    private void loadAdsByType() {
        if (AdConfig.AD_TYPE.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB)) {
            try {
                // when ads keys are encoded
                if (AdConfig.ENCRYPTED) {
                    String bannerId = ConfigDecoder.decode(AdConfig.ADMOB_BANNER_ID);
                    String interstitialId = ConfigDecoder.decode(AdConfig.ADMOB_INTERSTITIAL_ID);
                    loadAdmob(bannerId, interstitialId);
                } else {
                    // when ads keys are plain text
                    loadAdmob(AdConfig.ADMOB_BANNER_ID, AdConfig.ADMOB_INTERSTITIAL_ID);
                }
            } catch (Exception ex) {
            }
        } else if (AdConfig.AD_TYPE.equalsIgnoreCase(AdConfig.AdTypeKeys.FACEBOOK)) {
            try {
                // when ads keys are encoded
                if (AdConfig.ENCRYPTED) {
                    String bannerId = ConfigDecoder.decode(AdConfig.FACEBOOK_BANNER_ID);
                    String interstitialId = ConfigDecoder.decode(AdConfig.FACEBOOK_INTERSTITIAL_ID);
                    loadFacebook(bannerId, interstitialId);
                } else {
                    // when ads keys are plain text
                    loadFacebook(AdConfig.FACEBOOK_BANNER_ID, AdConfig.FACEBOOK_INTERSTITIAL_ID);
                }
            } catch (Exception ex) {
            }
        } else if (AdConfig.AD_TYPE.equalsIgnoreCase(AdConfig.AdTypeKeys.ALL)) {
            try {
                // when ads keys are encoded
                if (AdConfig.ENCRYPTED) {
                    // AdMob is decoded and loaded before Facebook, so an exception in the AdMob
                    // part skips the Facebook load as well; the same holds in the ADMOB_FACEBOOK
                    // branch.
                    String admobBannerId = ConfigDecoder.decode(AdConfig.ADMOB_BANNER_ID);
                    String admobInterstitialId = ConfigDecoder.decode(AdConfig.ADMOB_INTERSTITIAL_ID);
                    loadAdmob(admobBannerId, admobInterstitialId);
                    String facebookBannerId = ConfigDecoder.decode(AdConfig.FACEBOOK_BANNER_ID);
                    String facebookInterstitialId = ConfigDecoder.decode(AdConfig.FACEBOOK_INTERSTITIAL_ID);
                    loadFacebook(facebookBannerId, facebookInterstitialId);
                } else {
                    // when ads keys are plain text
                    loadAdmob(AdConfig.ADMOB_BANNER_ID, AdConfig.ADMOB_INTERSTITIAL_ID);
                    loadFacebook(AdConfig.FACEBOOK_BANNER_ID, AdConfig.FACEBOOK_INTERSTITIAL_ID);
                }
            } catch (Exception ex) {
            }
        }else if (AdConfig.AD_TYPE.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB_FACEBOOK)) {
            try {
                // when ads keys are encoded
                if (AdConfig.ENCRYPTED) {
                    String admobBannerId = ConfigDecoder.decode(AdConfig.ADMOB_BANNER_ID);
                    String admobInterstitialId = ConfigDecoder.decode(AdConfig.ADMOB_INTERSTITIAL_ID);
                    loadAdmob(admobBannerId, admobInterstitialId);
                    String facebookBannerId = ConfigDecoder.decode(AdConfig.FACEBOOK_BANNER_ID);
                    String facebookInterstitialId = ConfigDecoder.decode(AdConfig.FACEBOOK_INTERSTITIAL_ID);
                    loadFacebook(facebookBannerId, facebookInterstitialId);
                } else {
                    // when ads keys are plain text
                    loadAdmob(AdConfig.ADMOB_BANNER_ID, AdConfig.ADMOB_INTERSTITIAL_ID);
                    loadFacebook(AdConfig.FACEBOOK_BANNER_ID, AdConfig.FACEBOOK_INTERSTITIAL_ID);
                }
            } catch (Exception ex) {
            }
        } else if (AdConfig.AD_TYPE.equalsIgnoreCase(AdConfig.AdTypeKeys.FACEBOOK_UNITY)) {
            try {
                // when ads keys are encoded
                if (AdConfig.ENCRYPTED) {
                    String facebookBannerId = ConfigDecoder.decode(AdConfig.FACEBOOK_BANNER_ID);
                    String facebookInterstitialId = ConfigDecoder.decode(AdConfig.FACEBOOK_INTERSTITIAL_ID);
                    loadFacebook(facebookBannerId, facebookInterstitialId);
                } else {
                    // when ads keys are plain text
                    loadFacebook(AdConfig.FACEBOOK_BANNER_ID, AdConfig.FACEBOOK_INTERSTITIAL_ID);
                }
            } catch (Exception ex) {
            }
        } else if (AdConfig.AD_TYPE.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB_UNITY)) {
            try {
                // when ads keys are encoded
                if (AdConfig.ENCRYPTED) {
                    String admobBannerId = ConfigDecoder.decode(AdConfig.ADMOB_BANNER_ID);
                    String admobInterstitialId = ConfigDecoder.decode(AdConfig.ADMOB_INTERSTITIAL_ID);
                    loadAdmob(admobBannerId, admobInterstitialId);
                } else {
                    // when ads keys are plain text
                    loadAdmob(AdConfig.ADMOB_BANNER_ID, AdConfig.ADMOB_INTERSTITIAL_ID);
                }
            } catch (Exception ex) {
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void fetchRemoteConfig(String url) {
        // The anonymous task reports through the overrides below. onFailure and onNoData do
        // nothing, so after a failed or empty fetch every field keeps its default and no network
        // is loaded.
        new RemoteConfigTask(getApplicationContext(), url) {

            @Override
            protected void onConfigLoaded(String networkName, String user, String admobBannerId, String admobInterstitialId,
                             String Value2, String fbBannerId, String fbInterstitialId, String bannerId, String gameId, String test,
                             String unityInterstitial, String placementId, String Value5) {
                try {

                    // Each non-null argument overwrites its field, and a null one keeps the
                    // previous value. These assignments run before any loader because initUnityAds
                    // reads unityGameId and unityTestMode.
                    if (networkName != null) {
                        adType = networkName;
                    }
                    if (user != null) {
                        value1 = user;
                    }
                    if (Value2 != null) {
                        value2 = Value2;
                    }
                    if (bannerId != null) {
                        value4 = bannerId;
                    }
                    if (gameId != null) {
                        unityGameId = gameId;
                    }
                    // Only an explicit TEST_MODE_OFF changes test mode; null or any other text
                    // keeps the current value.
                    if (test != null && test.equalsIgnoreCase(AdConfig.AdTypeKeys.TEST_MODE_OFF)) {
                        unityTestMode = false;
                    }
                    if (unityInterstitial != null) {
                        value5 = unityInterstitial;
                    }
                    if (placementId != null) {
                        unityPlacementId = placementId;
                    }
                    // The Facebook interstitial id is copied into value3, while the AdMob ids go
                    // straight to loadAdmob without being stored.
                    if (fbInterstitialId != null) {
                        value3 = fbInterstitialId;
                    }
                    if (Value5 != null) {
                        extraValue = Value5;
                    }
                    // Loaders are chosen from the argument, not from adType. A null networkName
                    // throws here, and the catch ends the method with no network loaded even
                    // though the fields above were already set. An exception in one loader also
                    // skips the loaders after it in the same branch.
                    if (networkName.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB)) {
                        loadAdmob(admobBannerId, admobInterstitialId);
                    } else if (networkName.equalsIgnoreCase(AdConfig.AdTypeKeys.FACEBOOK)) {
                        loadFacebook(fbBannerId, fbInterstitialId);
                    } else if (networkName.equalsIgnoreCase(AdConfig.AdTypeKeys.UNITY)) {
                        initUnityAds();
                    } else if (networkName.equalsIgnoreCase(AdConfig.AdTypeKeys.ALL)) {
                        // In ALL mode every network starts: AdMob first, then Facebook, then
                        // Unity.
                        loadAdmob(admobBannerId, admobInterstitialId);
                        loadFacebook(fbBannerId, fbInterstitialId);
                        initUnityAds();
                    } else if (networkName.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB_FACEBOOK)) {
                        loadAdmob(admobBannerId, admobInterstitialId);
                        loadFacebook(fbBannerId, fbInterstitialId);
                    } else if (networkName.equalsIgnoreCase(AdConfig.AdTypeKeys.FACEBOOK_UNITY)) {
                        loadFacebook(fbBannerId, fbInterstitialId);
                        initUnityAds();
                    } else if (networkName.equalsIgnoreCase(AdConfig.AdTypeKeys.ADMOB_UNITY)) {
                        loadAdmob(admobBannerId, admobInterstitialId);
                        initUnityAds();
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            protected void onFailure(String url, String message) {

            }

            @Override
            protected void onNoData() {
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
            }
        }.execute();
    }

    public void loadAdmob(String bannerId, String interstitialId) {
        // The request configuration, including the G content rating, is set before any ad is
        // requested below, so both the interstitial request and the banner request carry it.
        RequestConfiguration.Builder requestConfBuilder = MobileAds.a().e();
        requestConfBuilder.c(1);
        requestConfBuilder.setMaxAdContentRating("G");// set maxrating to G
        MobileAds.setRequestConfiguration(requestConfBuilder.a());
        MobileAds.b(this);
        AdRequest adRequest = new AdRequest.Builder()
                .c();

        // The interstitial result goes to FallbackInterstitialLoader, which stores it in
        // admobInterstitial. Each call also builds a new banner view and replaces the admobBanner
        // field.
        AdmobInterstitialAd.load(this, interstitialId, adRequest, new FallbackInterstitialLoader(this, interstitialId, adRequest));
        admobBanner = new com.google.android.gms.ads.AdView(this);
        admobBanner.setAdSize(com.google.android.gms.ads.AdSize.o);
        admobBanner.setAdUnitId(bannerId);
        AdRequest adBannerRequest = new AdRequest.Builder().c();
        admobBanner.loadAd(adBannerRequest);
        admobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void p() {
                super.p();
                // Re-runs showBanner with the last layout passed to it, so a screen that asked
                // before any banner was ready gets one now. In the mixed modes this goes through
                // the rotation again and may pick another network and advance the flags. With no
                // layout yet, it does nothing.
                if (pendingLayout != null) {
                    showBanner(pendingLayout);
                }
            }
        });
    }

    public void loadFacebook(String bannerId, String interstitialId) {
        // Initializes the Audience Network SDK before building the 50-high banner and the
        // interstitial, each loaded with its own listener.
        AudienceNetworkAds.initialize(this);
        facebookBanner = new AdView(this, bannerId, AdSize.BANNER_HEIGHT_50);
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (pendingLayout != null) {
                    // Same re-show as in the AdMob banner listener: the last layout given to
                    // showBanner gets a banner now that this one has loaded.
                    showBanner(pendingLayout);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        AdView.AdViewLoadConfig loadAdConfig = facebookBanner.buildLoadAdConfig().withAdListener(listener).build();
        facebookBanner.loadAd(loadAdConfig);
        facebookInterstitial = new InterstitialAd(this, interstitialId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Loads again on the same object, so facebookInterstitial keeps its reference and
                // showFacebookInterstitial waits on isAdLoaded until this load finishes.
                facebookInterstitial.loadAd();
            }
        };

        InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        facebookInterstitial.loadAd(interstitialLoadAdConfig);
    }

    public void initUnityAds() {
        IUnityAdsListener listener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                Log.d(logTag,"Unity interstitial Loaded");
            }

            @Override
            public void onUnityAdsStart(String placementId) {

            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
                Log.d(logTag,"Unity interstitial Error:"+unityAdsError.toString());
            }
        };
        // Reads unityGameId and unityTestMode as they are now, which is why onConfigLoaded sets
        // them before calling here.
        UnityAds.initialize(this, this.unityGameId, this.unityTestMode);
        UnityAds.addListener(listener);
    }

    private void showAdmobBanner(RelativeLayout layout) {
        if (admobBanner == null) {
            return;
        }

        // A view can have only one parent, so the shared banner is detached from its previous
        // layout before it is added. The target layout is then emptied, so it holds just this
        // banner.
        if (admobBanner.getParent() != null) {
            ((ViewGroup) admobBanner.getParent()).removeView(admobBanner);
        }

        layout.removeAllViews();
        layout.addView(admobBanner);
        layout.invalidate();
    }

    private void showFacebookBanner(RelativeLayout layout) {
        if (facebookBanner == null) {
            return;
        }

        // Same detach, clear and add steps as showAdmobBanner, for the Facebook view.
        if (facebookBanner.getParent() != null) {
            ((ViewGroup) facebookBanner.getParent()).removeView(facebookBanner);
        }

        layout.removeAllViews();
        layout.addView(facebookBanner);
        layout.invalidate();
    }

    private void showUnityBanner(RelativeLayout layout) {
        if (unityBanner == null) {
            return;
        }

        // Same detach, clear and add steps again, for the Unity view.
        if (unityBanner.getParent() != null) {
            ((ViewGroup) unityBanner.getParent()).removeView(unityBanner);
        }

        layout.removeAllViews();
        layout.addView(unityBanner);
        layout.invalidate();
    }


    private void showAdmobInterstitial(Activity activity) {
        // The field is null after a failed load or once a show callback has cleared it; in that
        // case nothing is shown.
        if (admobInterstitial != null) {
            admobInterstitial.show(activity);
        }
    }

    private void showFacebookInterstitial() {
        // Needs both a created object and a finished load; otherwise the call does nothing.
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        }
    }

    private void showUnityInterstitial(Activity activity) {
        // Shows only when Unity reports this placement ready; otherwise it does nothing.
        if (UnityAds.isReady(this.unityPlacementId)) {
            UnityAds.show(activity, unityPlacementId);
        }
    }

    private void showInterstitialByIndex(int index, Activity activity) {
        // Index 0 is AdMob, 1 is Facebook and 2 is Unity. The flag is set even when the chosen
        // network had nothing ready, so the rotation still moves on. Index 1 leaves the AdMob flag
        // as it was, and other indexes change nothing.
        if (index == 0) {
            showAdmobInterstitial(activity);
            admobInterstitialShown = true;
            facebookInterstitialShown = false;
            unityInterstitialShown = false;
        } else if (index == 1) {
            showFacebookInterstitial();
            facebookInterstitialShown = true;
            unityInterstitialShown = false;
        }
        else if (index == 2) {
            showUnityInterstitial(activity);
            unityInterstitialShown = true;
            admobInterstitialShown = false;
            facebookInterstitialShown = false;
        }
    }

    private void showBannerByIndex(int index, RelativeLayout layout) {
        // Uses the same index mapping and flag updates as showInterstitialByIndex, applied to the
        // banner flags and the layout.
        if (index == 0) {
            showAdmobBanner(layout);
            admobBannerShown = true;
            facebookBannerShown = false;
            unityBannerShown = false;
        } else if (index == 1) {
            showFacebookBanner(layout);
            facebookBannerShown = true;
            unityBannerShown = false;
        }
        else if (index == 2) {
            showUnityBanner(layout);
            unityBannerShown = true;
            admobBannerShown = false;
            facebookBannerShown = false;
        }
    }
}
