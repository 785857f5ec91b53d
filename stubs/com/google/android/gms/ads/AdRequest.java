package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads is not served): an ad request, with the SDK's "no fill" load error code.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
