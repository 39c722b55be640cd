// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

/** The callbacks that every load reports. */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
