package com.gallerel.charactersvoicechanger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/**
 * The host's part that the tests and the start need: the stand-in config server at CONFIG_URL, a
 * second app started as the host starts one, and waiting on the background and the main looper.
 */
final class Host {
    private static HttpServer configServer;

    private Host() {
    }

    static void startConfigServer() throws IOException {
        // Only one server per JVM: a second bind on the same port would fail.
        if (configServer == null) {
            // The port comes from CONFIG_URL, here 8765.
            configServer = ConfigServer.start(URI.create(AdConfig.CONFIG_URL).getPort(), Paths.get("stubs/config.json"));
        }
    }

    static MyApplication startApp() {
        MyApplication app = new MyApplication();
        // Gives the app a base context, as the framework does before onCreate.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        app.onCreate();
        return app;
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds, before "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Tests run on the main looper's thread, so posted callbacks run only when idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Waits until the app holds an AdMob interstitial, then runs what the same loads posted.
     */
    static void waitForLoads(MyApplication app) throws InterruptedException {
        waitUntil(() -> app.admobInterstitial != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }
}
