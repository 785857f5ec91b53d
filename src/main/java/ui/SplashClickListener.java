/*
 * Kind 0 builds a VIEW intent from a string resource and starts it. Every other kind writes the
 * get-started preference, then lets shouldShowAds choose between the interstitial and direct
 * navigation.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.SplashScreen;
import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * The splash's two taps: kind 0 opens the privacy policy, kind 1 is "get started", which is
 * recorded (key_get_started, so later starts skip the button) before the splash goes on: to the
 * splash interstitial when ads apply, else straight to the next screen.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final SplashScreen splashScreen;
    public final int kind;

    public SplashClickListener(SplashScreen splashScreen, int kind) {
        this.splashScreen = splashScreen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SplashScreen splash = this.splashScreen;
        // Every kind other than 0 is treated as get started.
        if (kind == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(splash.getString(R.string.privacy_policy_url)));
            // If no app can open the link, the failure is printed and the splash stays as it is.
            try {
                splash.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return;
        }
        // Written before the branch, so the flag is set whether or not an ad follows.
        splash.getLanguageViewModel().repository.preferences.putBoolean("key_get_started", true);
        if (splash.shouldShowAds()) {
            splash.showInterstitialAd();
        } else {
            SplashScreen.navigateFromSplash(splash);
        }
    }
}
