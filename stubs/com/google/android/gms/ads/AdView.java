// Stand-in for the ad SDK's banner view: no ad service can be reached here, so every load
// reports failure to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad for the request: none can be had, so the listener hears of the failure. */
    public void loadAd(AdRequest request) {
        // The SDK calls back later; here the failure arrives before loadAd returns.
        if (adListener != null) {
            adListener.onAdFailedToLoad("no ad service for keywords " + request.keywords);
        }
    }
}
