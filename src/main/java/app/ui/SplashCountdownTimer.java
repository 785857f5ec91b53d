package app.ui;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.SplashScreen;

import logging.AppLogger;

/**
 * Splash wait that ticks once a second. It ends early when an interstitial is loaded or the user
 * is premium.
 */
public final class SplashCountdownTimer extends CountDownTimer {
    public final SplashScreen splashScreen;

    public SplashCountdownTimer(SplashScreen splashScreen, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.splashScreen = splashScreen;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CountDownTimer countDownTimer = this.splashScreen.timer;
        if (countDownTimer != null) {
            // onFinish can be reached from onTick, so the timer is stopped to keep later ticks
            // from calling it again.
            countDownTimer.cancel();
        }
        // Continues after a further 1.5 s on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.camera.core.impl.b_2(this.splashScreen, 16), 1500L);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        AppLogger.INSTANCE.log("splash onTick->  network=" + this.splashScreen.getSettingsViewModel().interstitialAd + " premiumUser=" + this.splashScreen.getHistoryViewModel().isPremiumUser());
        if (this.splashScreen.getSettingsViewModel().interstitialAd != null || this.splashScreen.getHistoryViewModel().isPremiumUser()) {
            onFinish();
        }
    }
}
