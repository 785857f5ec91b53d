package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;

import standin.MainThread;

/**
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk is not served): an interstitial ad unit. A load ends with "no fill" (MaxErrorCode.NO_FILL) and a show with
 * FULLSCREEN_AD_NOT_READY, both delivered on the main looper to the listener set at that time.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    /**
     * The activity is ignored here, while the MAX SDK shows the ad over it.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MainThread.post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, StandInError.of(MaxErrorCode.NO_FILL, "No Fill"));
            }
        });
    }

    public void showAd() {
        MainThread.post(() -> {
            if (listener != null) {
                listener.onAdDisplayFailed(new MaxAd() {
                },
                        StandInError.of(MaxErrorCode.FULLSCREEN_AD_NOT_READY, "Attempting to show ad before it is ready"));
            }
        });
    }

    /**
     * This error has no getCode() or getMessage(), unlike the SDK's MaxError, which gives both.
     */
    public static final class StandInError implements MaxError {
        private final int code;
        private final String message;

        private StandInError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public static MaxError of(int code, String message) {
            return new StandInError(code, message);
        }

        @Override
        public String toString() {
            return "MaxError{code=" + code + ", message=" + message + "}";
        }
    }
}
