// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), with only what this app calls.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * The AdMob interstitial. An empty or missing unit id fails to load; an ad can be shown once.
 */
public class AdmobInterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback showCallback;
    private boolean shown;

    private AdmobInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        // The request is ignored and nothing is fetched, unlike the SDK, which loads over the
        // network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onFailedToLoad(new LoadAdError("no ad unit id"));
            } else {
                callback.onLoaded(new AdmobInterstitialAd(adUnitId));
            }
        });
    }

    public void setShowCallback(FullScreenContentCallback showCallback) {
        this.showCallback = showCallback;
    }

    public void show(Activity activity) {
        if (shown) {
            if (showCallback != null) showCallback.onAdFailedToShowFullScreenContent(new AdError("already shown"));
            return;
        }
        shown = true;
        Log.i("AdMob", "shows interstitial " + adUnitId + " over " + activity);
        if (showCallback != null) {
            showCallback.d();
            showCallback.a();
        }
    }
}
