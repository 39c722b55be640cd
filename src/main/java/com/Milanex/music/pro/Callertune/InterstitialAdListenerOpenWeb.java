package com.Milanex.music.pro.Callertune;

import android.view.View;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows Setjt_Openwe's interstitial once it loads. When it is dismissed, or fails to load, the
 * overlay hides and the confirmation dialog shows, so the user is never left behind the overlay.
 */
public class InterstitialAdListenerOpenWeb implements InterstitialAdListener {

    private final Setjt_Openwe activity;

    public InterstitialAdListenerOpenWeb(Setjt_Openwe activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        hideProgressAndConfirm();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(activity, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
        hideProgressAndConfirm();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    private void hideProgressAndConfirm() {
        activity.mainProgressLayout.setVisibility(View.INVISIBLE);
        activity.progressLayout.setVisibility(View.INVISIBLE);
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.progressText.setVisibility(View.INVISIBLE);
        activity.openWebDialog.show();
    }
}
