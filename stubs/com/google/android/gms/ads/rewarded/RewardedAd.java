package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import standin.AdNoFill;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads is not served): a rewarded ad. Every load ends with "no fill" on the main looper, so no instance is ever
 * handed to the app.
 */
public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        AdNoFill.deliver(loadCallback);
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener);
}
