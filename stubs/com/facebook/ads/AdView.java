// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** A banner: once loaded it holds the placeholder. */
public class AdView extends LinearLayout implements Ad {

    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        AdLoader.load(getContext(), this, () -> null, () -> addView(AdLoader.placeholder(getContext(), adSize.height),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)));
    }

    public void destroy() {
        removeAllViews();
    }
}
