// Stand-in for the ad SDK's listener: hears how a banner's load ended.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    /**
     * The ad SDK passes an error object here, not a reason string.
     */
    public void onAdFailedToLoad(String reason) {
    }
}
