/*
 * Countdown that limits how long the splash screen waits for an interstitial. On each tick it
 * finishes early if an ad is already stored in the settings view model or the user is premium;
 * otherwise onFinish runs when time is up. onFinish cancels the screen's timer and, 1.5 seconds
 * later, leaveSplash shows the ad or navigates straight away when there is none.
 */
package app.ui;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.SplashScreen;

import logging.AppLogger;

public final class SplashCountdownTimer extends CountDownTimer {
    public final SplashScreen splashScreen;

    public SplashCountdownTimer(SplashScreen splashScreen, long millisInFuture) {
        // Ticks come every 1000 ms, so a 5000 ms countdown gives about five early-exit checks
        // before onFinish.
        super(millisInFuture, 1000L);
        this.splashScreen = splashScreen;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CountDownTimer countDownTimer = this.splashScreen.timer;
        if (countDownTimer != null) {
            // If splashScreen.timer is this countdown, cancelling it stops later ticks that would
            // call onFinish again.
            countDownTimer.cancel();
        }
        // Posting to the main looper keeps ad display and navigation on the UI thread, 1500 ms
        // after finishing.
        new Handler(Looper.getMainLooper()).postDelayed(this::leaveSplash, 1500L);
    }

    /**
     * Shows the splash interstitial if one was loaded and leaves the splash when it closes;
     * without one it leaves at once. Nothing happens once the splash is gone.
     */
    private void leaveSplash() {
        final SplashScreen splash = this.splashScreen;
        FragmentActivity activity = splash.getActivity();
        if (!splash.isAdded() || activity == null) {
            return;
        }
        InterstitialAd interstitialAd = splash.getSettingsViewModel().interstitialAd;
        if (interstitialAd == null) {
            SplashScreen.navigateFromSplash(splash);
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Both outcomes clear the stored ad before navigating, so later checks of
                // interstitialAd see none.
                splash.getSettingsViewModel().interstitialAd = null;
                SplashScreen.navigateFromSplash(splash);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                splash.getSettingsViewModel().interstitialAd = null;
                SplashScreen.navigateFromSplash(splash);
            }
        });
        interstitialAd.show(activity);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        AppLogger.INSTANCE.log("splash onTick->  network=" + this.splashScreen.getSettingsViewModel().interstitialAd + " premiumUser=" + this.splashScreen.getHistoryViewModel().isPremium());
        // Premium users end the wait whether or not an ad has loaded.
        if (this.splashScreen.getSettingsViewModel().interstitialAd != null || this.splashScreen.getHistoryViewModel().isPremium()) {
            onFinish();
        }
    }
}
