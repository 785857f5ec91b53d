/*
 * Tracks home's current native ad. On each load the previous ad is destroyed through the loader,
 * and the new ad and its view are stored on the screen. The view is shown only while the screen
 * still has a binding.
 */
package ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;

/**
 * The native-ad load events of home (kind 0): a loaded ad replaces the one shown before and is put
 * into the ad frame. A failed load changes nothing, so the ad container stays hidden.
 */
public final class HomeNativeAdListener extends MaxNativeAdListener {
    public final HomeScreen screen;
    public final int kind;

    public HomeNativeAdListener(HomeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        HomeScreen homeScreen = this.screen;
        if (homeScreen.nativeAd != null && homeScreen.nativeAdLoader != null) {
            // Destroying the old ad first keeps only one live ad; without a loader, the old
            // reference is simply overwritten.
            homeScreen.nativeAdLoader.destroy(homeScreen.nativeAd);
        }
        homeScreen.nativeAd = ad;
        homeScreen.nativeAdView = nativeAdView;
        // Once the view is gone the new ad is still stored, but nothing is shown.
        if (nativeAdView != null && homeScreen.binding != null) {
            homeScreen.showNativeAd(nativeAdView);
        }
    }
}
