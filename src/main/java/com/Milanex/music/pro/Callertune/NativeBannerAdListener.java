package com.Milanex.music.pro.Callertune;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

/**
 * Puts Setjt_Openwe's native banner ad into its container once it loads, with the ads border. On
 * error the screen shows without it.
 */
public class NativeBannerAdListener implements NativeAdListener {

    private final Setjt_Openwe activity;

    public NativeBannerAdListener(Setjt_Openwe activity) {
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
        View nativeBannerAdView = NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
        activity.nativeBannerContainer.addView(nativeBannerAdView);
        activity.nativeBannerLayout.setBackgroundResource(R.drawable.ads_border);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
