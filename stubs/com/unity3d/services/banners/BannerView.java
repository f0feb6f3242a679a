// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here), with only what this app calls.
package com.unity3d.services.banners;

import android.content.Context;
import android.view.View;

/**
 * A plain view that a layout can hold.
 */
public class BannerView extends View {

    public BannerView(Context context) {
        super(context);
    }
}
