package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads is not served): the main picture or video of a native ad.
 */
public interface MediaContent {
}
