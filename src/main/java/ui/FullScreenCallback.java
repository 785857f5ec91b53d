/*
 * Finishes a leave-screen flow after a full-screen ad. Dismissal and failure to show run the same
 * leave step, which clears the stored ad, sets resetPending and navigates up.
 */
package ui;

import androidx.navigation.fragment.FragmentKt;

import app.ui.BaseBindingFragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The interstitial shown when leaving the languages screen (kind 0) or the translation screen
 * (kind 4): once it is closed, or cannot be shown, the held ad is dropped (resetPending keeps the
 * next screen from loading another at once) and the screen is left.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final BaseBindingFragment fragment;
    public final int kind;

    public FullScreenCallback(BaseBindingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        leave();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        leave();
    }

    private void leave() {
        this.fragment.getSettingsViewModel().interstitialAd = null;
        this.fragment.getSettingsViewModel().resetPending = true;
        // The ad state is reset either way; navigation happens only while the fragment is still
        // added.
        if (this.fragment.isAdded()) {
            FragmentKt.findNavController(this.fragment).navigateUp();
        }
    }
}
