/*
 * On a successful interstitial load, stores the ad in the settings view model of the fragment
 * given at construction, replacing whatever ad was there. No failure override exists, so a failed
 * load changes nothing.
 */
package dispatch;

import androidx.annotation.NonNull;

import app.ui.BaseBindingFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of the interstitial that the languages screen (kind 2) preloads: a loaded ad is held in
 * AdsViewModel.interstitialAd until the screen shows it; a failed load leaves none.
 */
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final BaseBindingFragment fragment;
    public final int kind;

    public InterstitialLoadListener(BaseBindingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // Runs when the load completes, which can be well after the request; the assignment simply
        // overwrites, so only the most recent successful ad is kept.
        this.fragment.getSettingsViewModel().interstitialAd = interstitialAd;
    }
}
