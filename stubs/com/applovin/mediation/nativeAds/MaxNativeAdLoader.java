package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.ads.MaxInterstitialAd;

import standin.MainThread;

/**
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk is not served): loads native ads of an ad unit. Every load ends with "no fill" (MaxErrorCode.NO_FILL),
 * delivered on the main looper to the listener set at that time.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView nativeAdView) {
        MainThread.post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, MaxInterstitialAd.StandInError.of(MaxErrorCode.NO_FILL, "No Fill"));
            }
        });
    }

    /**
     * Does nothing here, unlike the MAX SDK, which releases the native ad's resources.
     */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
    }
}
