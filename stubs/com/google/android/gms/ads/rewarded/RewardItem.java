package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads is not served): the reward of a watched rewarded ad.
 */
public interface RewardItem {
    int getAmount();

    String getType();
}
