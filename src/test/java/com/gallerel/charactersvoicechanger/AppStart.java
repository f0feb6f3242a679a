/*
 * Drives the application the way a screen would and prints its log to stdout. It waits for the
 * host-created application's ad loads, then shows a banner and an interstitial three times in a
 * new activity's layout. Finally it sends the activity to the background and brings it back.
 */
package com.gallerel.charactersvoicechanger;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.unity3d.services.banners.BannerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.time.Duration;

/**
 * The start (mvn -q test -Dtest=AppStart): Robolectric, the host, creates MyApplication from the
 * manifest with the stand-in config server up; then this does what an app's screen would, and the
 * app's log goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void startConfigServer() throws IOException {
        // Set before anything else, so that log lines from the application's startup loads also
        // reach stdout.
        ShadowLog.stream = System.out;
        Host.startConfigServer();
    }

    @Test
    public void start() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Initialises the process lifecycle owner, so that the pause, stop, start and resume at
        // the end produce process lifecycle events.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Polls for up to 500 waits of 10 ms, idling the main looper each time, until the
        // application holds an AdMob interstitial.
        Host.waitForLoads(app);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = screen.get();
        RelativeLayout layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        // Gives showBanner a Unity banner view it can place in the layout.
        app.unityBanner = new BannerView(activity);
        for (int i = 0; i < 3; i++) {
            app.showBanner(layout);
            System.out.println("Banner in the layout: " + layout.getChildAt(0));
            app.showInterstitial(activity);
            // Runs what the show posted, such as a reload, before the next round, so every round
            // has a loaded ad to show.
            shadowOf(getMainLooper()).idle();
        }
        System.out.println("The app goes to the background and comes back.");
        screen.pause().stop();
        // Advances the main looper's clock by one second while the activity is stopped, so tasks
        // delayed up to that time run before it returns.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        shadowOf(getMainLooper()).idle();
    }
}
