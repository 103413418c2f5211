/*
 * Reacts to the end of a banner load: a success is only logged, while a failure logs its reason
 * and hides the main screen's banner.
 */
package com.rn.yamtt;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Logs how the banner's load ended, and hides the banner when no ad loads.
 */
public class AdStatusListener extends AdListener {
    private final MainActivity activity;

    public AdStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.i(YamttActivity.logTag, "Ad loaded");
    }

    @Override
    public void onAdFailedToLoad(String reason) {
        Log.w(YamttActivity.logTag, "No ad loaded: " + reason);
        // GONE, unlike INVISIBLE, also gives up the banner's space in the layout.
        activity.adView.setVisibility(View.GONE);
    }
}
