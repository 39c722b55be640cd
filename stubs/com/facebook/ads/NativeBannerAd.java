// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

import android.content.Context;

/** Loads like a native ad; NativeBannerAdView renders it smaller. */
public class NativeBannerAd extends NativeAd {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
