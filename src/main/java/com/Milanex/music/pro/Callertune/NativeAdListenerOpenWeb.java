/*
 * Only a successful load acts here. Every other callback is empty, so a failed, clicked or logged
 * ad leaves the dialog as it is.
 */
package com.Milanex.music.pro.Callertune;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Puts Setjt_Openwe's native ad into the confirmation dialog once it loads, with the ads border. On
 * error the dialog shows without it.
 */
public class NativeAdListenerOpenWeb implements NativeAdListener {

    private final Setjt_Openwe activity;

    public NativeAdListenerOpenWeb(Setjt_Openwe activity) {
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
        // The container is looked up in the dialog's own view tree rather than the activity's,
        // since that is where it sits.
        LinearLayout nativeMainContainer = activity.openWebDialog.findViewById(R.id.native_main_container_od);
        View nativeAdView = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300);
        nativeMainContainer.addView(nativeAdView);
        // The border goes on dialogAdContainer, which is a different field from the container that
        // received the ad. Setjt_OpenweTest checks both after a choice.
        activity.dialogAdContainer.setBackgroundResource(R.drawable.ads_border);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
