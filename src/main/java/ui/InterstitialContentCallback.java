/*
 * Both the dismissed and the failed-to-show events run done. It clears the settings view model's
 * held interstitial, sets resetPending, and navigates up only when back is true and the fragment
 * is still added.
 */
package ui;

import androidx.navigation.fragment.FragmentKt;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.CameraScreen;

/**
 * The interstitial shown by the camera screen: once it is closed, or cannot be shown, the held ad
 * is dropped (resetPending keeps the next screen from loading another at once) and, when it was
 * shown for back, the screen is left.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final CameraScreen screen;
    /**
     * true when the ad was shown on the way back; when false, the screen stays after the ad
     * closes.
     */
    public final boolean back;

    public InterstitialContentCallback(CameraScreen screen, boolean back) {
        this.screen = screen;
        this.back = back;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        done();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        done();
    }

    private void done() {
        this.screen.getSettingsViewModel().interstitialAd = null;
        this.screen.getSettingsViewModel().resetPending = true;
        if (this.back && this.screen.isAdded()) {
            FragmentKt.findNavController(this.screen).navigateUp();
        }
    }
}
