// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), with only what this app calls.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * The AdMob app-open ad. An empty or missing unit id fails to load.
 */
public class AppOpenAdUnit {
    private final String adUnitId;
    private FullScreenContentCallback showCallback;

    private AppOpenAdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, LoadCallback callback) {
        // Request and orientation are ignored, unlike the SDK, which fetches an ad with them.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onFailedToLoad(new LoadAdError("no ad unit id"));
            } else {
                Log.i("AdMob", "app-open ad " + adUnitId + " loaded");
                callback.onLoaded(new AppOpenAdUnit(adUnitId));
            }
        });
    }

    public void setShowCallback(FullScreenContentCallback showCallback) {
        this.showCallback = showCallback;
    }

    public void show(Activity activity) {
        Log.i("AdMob", "shows app-open ad " + adUnitId + " over " + activity);
        if (showCallback != null) {
            showCallback.d();
            showCallback.a();
        }
    }

    public abstract static class LoadCallback {

        public abstract void onLoaded(AppOpenAdUnit ad);

        public abstract void onFailedToLoad(LoadAdError loadAdError);
    }
}
