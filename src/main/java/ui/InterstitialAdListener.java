/*
 * Only the hidden and display-failed events act, and both navigate up. The loaded, displayed,
 * clicked and load-failed events are ignored here.
 */
package ui;

import androidx.navigation.fragment.FragmentKt;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;

/**
 * The AppLovin MAX interstitial shown when leaving the conversation: once it is closed, or cannot
 * be shown, the screen is left (ConversationScreen.showInterstitialThenBack does not pop itself
 * when it shows the ad).
 */
public final class InterstitialAdListener implements MaxAdListener {
    public final ConversationScreen screen;

    public InterstitialAdListener(ConversationScreen screen) {
        this.screen = screen;
    }

    private void leave() {
        // Navigation is skipped when the fragment has already been removed from its activity.
        if (this.screen.isAdded()) {
            FragmentKt.findNavController(this.screen).navigateUp();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        leave();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        leave();
    }
}
