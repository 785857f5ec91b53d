package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk is not served): the view of a native ad; a plain FrameLayout here.
 */
public class MaxNativeAdView extends FrameLayout {
    /**
     * The template type is ignored; the SDK builds that template's layout.
     */
    public MaxNativeAdView(String templateType, Context context) {
        super(context);
    }
}
