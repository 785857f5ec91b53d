/*
 * Receives the result of loading the splash interstitial and records it where the splash timer
 * checks. Success stores the ad in the settings view model and failure sets it to null. Both
 * outcomes reset adLoadRequested to false.
 */
package app.ui;

import android.content.Context;

import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.SplashScreen;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final Context context;
    public final SplashScreen splashScreen;

    public SplashAdLoadCallback(SplashScreen splashScreen, Context context) {
        this.splashScreen = splashScreen;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.splashScreen.adLoadRequested = false;
        Context context = this.context;
        // The label only names the event for ensureContext; the LoadAdError itself is not read.
        AppUtils.ensureContext(context, "Splash Interstitial onAdFailedToLoad");
        this.splashScreen.getSettingsViewModel().interstitialAd = null;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Context context = this.context;
        AppUtils.ensureContext(context, "Splash Interstitial onAdLoaded");
        this.splashScreen.adLoadRequested = false;
        // Storing the ad here is what lets SplashCountdownTimer.onTick end the wait early.
        this.splashScreen.getSettingsViewModel().interstitialAd = interstitialAd;
    }
}
