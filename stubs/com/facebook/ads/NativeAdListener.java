// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
