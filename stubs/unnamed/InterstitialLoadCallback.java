// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), with only what this app calls.
package unnamed;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialLoadCallback {

    public abstract void onLoaded(AdmobInterstitialAd interstitialAd);

    public abstract void onFailedToLoad(LoadAdError loadAdError);
}
