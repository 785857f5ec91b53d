package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads is not served): the events of a banner or native ad load.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

}
