// Stand-in for the ad SDK, which can't be reached here: only the members the app calls.
package com.facebook.ads;

/** Why a load failed. */
public class AdError {

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
