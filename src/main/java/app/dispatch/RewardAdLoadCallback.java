/*
 * Takes the outcome of a rewarded-ad load started by the AI chat screen and stores it in the
 * settings view model. Either outcome clears the screen's loading flag, so the screen no longer
 * treats a load as in progress.
 */
package app.dispatch;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;

/** Keeps the loaded rewarded ad of the AI chat (AdsViewModel.rewardedAd), or none when the load failed. */
public final class RewardAdLoadCallback extends RewardedAdLoadCallback {
    public final AiTranslationScreen screen;

    public RewardAdLoadCallback(AiTranslationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        screen.getSettingsViewModel().rewardedAd = rewardedAd;
        screen.rewardAdLoading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Storing null on failure means an ad from an earlier load is not kept once a newer load
        // has failed.
        screen.getSettingsViewModel().rewardedAd = null;
        screen.rewardAdLoading = false;
    }
}
