/*
 * Exercises how the application shows banners and interstitials. The ad SDK classes log each show
 * with a "shows " line, and the tests count those lines through ShadowLog. Each test uses the
 * application Robolectric created. loadServedConfig waits for its loads and builds a resumed
 * activity to show over. Tests pick a network mode by setting app.adType directly.
 */
package com.gallerel.charactersvoicechanger;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.services.banners.BannerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ShowAdsTest {
    /**
     * JUnit makes a new instance for each test, so this is the application Robolectric set up for
     * that test.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private Activity activity;

    @BeforeClass
    public static void startConfigServer() throws IOException {
        Host.startConfigServer();
    }

    /**
     * Must run before any showInterstitial call here, since activity stays null until it does.
     */
    private void loadServedConfig() throws InterruptedException {
        Host.waitForLoads(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static long shows(String tag, String ad) {
        // For example, tag "UnityAds" with ad "placement video" matches "shows placement video
        // over ...". The log is not cleared between calls, so counts add up within a test.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith("shows " + ad)).count();
    }

    @Test
    public void lateBannerLandsInTheLayoutAndBannersOfAllRotate() throws Exception {
        RelativeLayout layout = new RelativeLayout(app);
        app.showBanner(layout);
        // The call comes before any banner has loaded, so nothing is placed yet.
        assertEquals(0, layout.getChildCount());
        // The banner that loads later is added to the layout passed earlier.
        Host.waitUntil(() -> layout.getChildCount() == 1);
        shadowOf(getMainLooper()).idle();

        app.unityBanner = new BannerView(app);
        Set<Class<?>> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            app.showBanner(layout);
            shown.add(layout.getChildAt(0).getClass());
        }
        // With a Unity banner present, child 0 has a different class after each of the three
        // calls, one for each banner network.
        assertEquals(3, shown.size());
    }

    @Test
    public void admobInterstitialIsShownClearedAndLoadedAgain() throws Exception {
        loadServedConfig();
        app.adType = AdConfig.AdTypeKeys.ADMOB;
        app.showInterstitial(activity);
        assertEquals(1, shows("AdMob", "interstitial"));
        // Showing clears the held interstitial; the reload it posts runs only when the looper
        // idles on the next line.
        assertNull(app.admobInterstitial);
        shadowOf(getMainLooper()).idle();
        assertNotNull(app.admobInterstitial);
        assertTrue(Host.logged("Admob interstitial loaded"));

        // An empty ad unit id fails to load, so the held interstitial stays null.
        app.reloadAdmobInterstitial("", new AdRequest.Builder().c());
        shadowOf(getMainLooper()).idle();
        assertNull(app.admobInterstitial);
    }

    @Test
    public void facebookInterstitialLoadsAgainAfterDismiss() throws Exception {
        loadServedConfig();
        app.adType = AdConfig.AdTypeKeys.FACEBOOK;
        app.showInterstitial(activity);
        // Runs the reload posted after the dismiss; without it the second show finds no loaded ad
        // and the count stays 1.
        shadowOf(getMainLooper()).idle();
        app.showInterstitial(activity);
        assertEquals(2, shows("AudienceNetwork", "interstitial"));
    }

    @Test
    public void unityShowsOnlyWhenReadyAndLogsTheGivenError() throws Exception {
        loadServedConfig();
        app.adType = AdConfig.AdTypeKeys.UNITY;
        app.showInterstitial(activity);
        // In Unity mode the show goes to placement "video" once the SDK has initialised with the
        // served game id.
        assertEquals(1, shows("UnityAds", "placement video"));

        app.unityGameId = "";
        // With an empty game id, initialisation fails, INITIALIZE_FAILED reaches the listeners,
        // and the SDK is no longer ready.
        app.initUnityAds();
        shadowOf(getMainLooper()).idle();
        assertTrue(Host.logged("Unity interstitial Error:INITIALIZE_FAILED"));
        app.showInterstitial(activity);
        // The count is still 1: a Unity ad is not ready, so nothing is shown.
        assertEquals(1, shows("UnityAds", "placement video"));
    }

    @Test
    public void firstPickOfTwoNetworkModesIsOneOfTheirOwn() throws Exception {
        loadServedConfig();
        // Twenty fresh applications, ten per mode, each checking the first banner and interstitial
        // picked.
        for (int i = 0; i < 20; i++) {
            boolean facebookUnity = i % 2 == 0;
            // Clears the log, so that shows counts only this round's application.
            ShadowLog.clear();
            MyApplication started = Host.startApp();
            Host.waitForLoads(started);
            started.adType = facebookUnity ? AdConfig.AdTypeKeys.FACEBOOK_UNITY : AdConfig.AdTypeKeys.ADMOB_UNITY;
            started.unityBanner = new BannerView(app);
            RelativeLayout layout = new RelativeLayout(app);
            started.showBanner(layout);
            started.showInterstitial(activity);

            // This is the banner of the network outside the mode: AdMob's AdView for
            // facebook_unity, Audience Network's for admob_unity.
            Class<?> otherBanner = facebookUnity ? com.google.android.gms.ads.AdView.class : com.facebook.ads.AdView.class;
            assertNotEquals(otherBanner, layout.getChildAt(0).getClass());
            // The interstitial of that outside network must not have been shown either.
            assertEquals(0, shows(facebookUnity ? "AdMob" : "AudienceNetwork", "interstitial"));
        }
    }
}
