package com.Milanex.music.pro.Callertune;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Puts Setjt_Chalu's native ad into its container once it loads, with the ads border. On error the
 * screen shows without it.
 */
public class NativeAdListenerChalu implements NativeAdListener {

    private final Setjt_Chalu activity;

    public NativeAdListenerChalu(Setjt_Chalu activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        View nativeAdView = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300);
        activity.nativeAdContainer.addView(nativeAdView);
        activity.nativeAdContainer.setBackgroundResource(R.drawable.ads_border);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
