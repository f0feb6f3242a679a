/*
 * Checks the remote config path from four sides. The first is the values the host-created
 * application takes from the served file. The second is the compiled path when AdConfig.ENABLED is
 * false. The third is the failure and no-data callbacks of RemoteConfigTask, and the fourth is a
 * config with no networkName. Tests that need another answer start their own server on their own
 * port, so the server on CONFIG_URL's port keeps serving the shared file. Tests that change a
 * static AdConfig field restore it in finally, so later tests see the default.
 */
package com.gallerel.charactersvoicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import configserver.ConfigServer;
import unnamed.RemoteConfigTask;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @BeforeClass
    public static void startConfigServer() throws IOException {
        Host.startConfigServer();
    }

    @Test
    public void hostCreatedAppLoadsTheServedConfig() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Host.waitForLoads(app);

        // The expected values are the ones in the served config file, as the application stored
        // them once its loads finished.
        assertEquals("all", app.adType);
        assertEquals("user", app.value1);
        assertEquals("video", app.value5);
        assertEquals("1234567", app.unityGameId);
        assertEquals("video", app.unityPlacementId);
        assertFalse(app.unityTestMode);
        // extraValue is static, so it is read from the class, not from the instance.
        assertEquals("extra", MyApplication.extraValue);
        assertTrue(Host.logged("interstitial fb-remote-interstitial loaded"));
        assertTrue(Host.logged("initialised game 1234567"));
    }

    @Test
    public void compiledConfigLoadsTheNetworksOfAdType() throws Exception {
        // Only an application started after this line can see the false value; the host-created
        // one has already started.
        AdConfig.ENABLED = false;
        try {
            MyApplication app = Host.startApp();
            Host.waitForLoads(app);
            // With the compiled ids, the Facebook interstitial "fb-interstitial" logs
            // "interstitial fb-interstitial loaded".
            assertTrue(Host.logged("interstitial " + AdConfig.FACEBOOK_INTERSTITIAL_ID + " loaded"));
            // On the compiled path adType stays empty, even though the interstitial still loads.
            assertEquals("", app.adType);
        } finally {
            AdConfig.ENABLED = true;
        }
    }

    @Test
    public void deadServerFailsAndEmptyAnswerHasNoData() throws Exception {
        Path empty = Files.createTempFile("config", ".json");
        // The temp file is empty, so the server answers with a zero-length body and the task reads
        // "".
        ConfigServer.start(8766, empty);
        StringBuilder calls = new StringBuilder();
        // Order matters: port 8767 has no server and fails, then 8766 answers empty, which gives
        // "failure no data ".
        for (String url : new String[] {"http://localhost:8767/", "http://localhost:8766/"}) {
            new RemoteConfigTask(RuntimeEnvironment.getApplication(), url) {
                @Override
                protected void onConfigLoaded(String networkName, String user, String admobBannerId, String admobInterstitialId,
                                              String Value2, String fbBannerId, String fbInterstitialId, String bannerId, String gameId, String test,
                                              String unityInterstitial, String placementId, String Value5) {
                    calls.append("loaded ");
                }

                @Override
                protected void onFailure(String url, String message) {
                    calls.append("failure ");
                }

                @Override
                protected void onNoData() {
                    calls.append("no data ");
                }
            }.execute();
            // Taking the length before waiting makes each wait end on this task's own callback,
            // not on the previous task's.
            int before = calls.length();
            // onPostExecute runs on the main looper, which waitUntil idles between its checks.
            Host.waitUntil(() -> calls.length() > before);
        }
        assertEquals("failure no data ", calls.toString());
    }

    @Test
    public void configWithoutNetworkNameLoadsNothing() throws Exception {
        Path config = Files.createTempFile("config", ".json");
        // The config has a game id and an AdMob interstitial id but no networkName.
        Files.writeString(config, "{\"gameId\": \"42\", \"admobInterstitialId\": \"unit\"}");
        ConfigServer.start(8768, config);
        String url = AdConfig.CONFIG_URL;
        // Changed before startApp, so the new application fetches from port 8768; it is restored
        // in finally.
        AdConfig.CONFIG_URL = "http://localhost:8768/";
        try {
            MyApplication app = Host.startApp();
            // The game id "42" shows the fetched config has been applied before the assertions
            // run.
            Host.waitUntil(() -> app.unityGameId.equals("42"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", app.adType);
            // No AdMob interstitial loads without networkName, even though the config gives an id.
            assertNull(app.admobInterstitial);
        } finally {
            AdConfig.CONFIG_URL = url;
        }
    }
}
