// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    private final Context context;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdLoader.load(context, this, () -> listener, null);
    }

    public void destroy() {
        listener = null;
    }
}
