// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: show() reports displayed, then dismissed. */
public class InterstitialAd implements Ad {

    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdLoader.load(context, this, () -> listener, null);
    }

    public void destroy() {
        listener = null;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }
}
