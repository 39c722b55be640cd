// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

/** An ad of any kind, as the callbacks report it. */
public interface Ad {
}
