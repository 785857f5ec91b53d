package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads is not served): why an ad did not load. The stand-in's loads all end with
 * AdRequest.ERROR_CODE_NO_FILL (standin.AdNoFill).
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
