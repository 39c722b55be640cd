// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Renders a loaded ad as the placeholder, at the height of its type. */
public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    private NativeAdView() {
    }

    public static View render(Context context, NativeAd ad, Type type) {
        return AdLoader.placeholder(context, type.height);
    }
}
