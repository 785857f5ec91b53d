/*
 * Runs when the consent step finishes: it clears requestInProgress, saves the given status under
 * the google_consent_message preference and then moves on to showing the splash interstitial.
 * Because of this order, the flag and the saved value are both set before the ad step starts.
 */
package app.ui;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.SplashScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashConsentAction extends Lambda implements Function0 {
    public final boolean consentStatus;
    public final SplashScreen splashScreen;

    public SplashConsentAction(SplashScreen splashScreen, boolean consentStatus) {
        super(0);
        this.splashScreen = splashScreen;
        this.consentStatus = consentStatus;
    }

    @Override
    public final Object invoke() {
        this.splashScreen.requestInProgress = false;
        this.splashScreen.getLanguageViewModel().repository.preferences.putBoolean("google_consent_message", this.consentStatus);
        this.splashScreen.showInterstitialAd();
        return Unit.INSTANCE;
    }

}
