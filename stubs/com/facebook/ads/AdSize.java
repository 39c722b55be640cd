// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

/** A banner's height in dp. */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
