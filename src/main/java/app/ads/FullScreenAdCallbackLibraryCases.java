// AdMob SDK code that R8 merged into FullScreenAdCallback (kind 1: the mediation adapter's
// interstitial callback, com.google.ads.mediation), kept as the decompiler gave it. Library
// internals: out of the build (app/pom.xml); the SDK holds this code. FullScreenAdCallback keeps
// the app's kind 0 (app-open ads).
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Forwards full-screen ad events to a mediation interstitial listener, passing the held adapter
 * with each call.
 */
final class FullScreenAdCallbackLibraryCases extends FullScreenContentCallback {
    /**
     * Set to 1 by the only constructor shown, so each switch below always runs its default case.
     */
    public final int kind;
    /**
     * The adapter handed to the listener with every forwarded event.
     */
    public final Object adOwner;
    /**
     * Held as Object and cast to MediationInterstitialListener at each call.
     */
    public final Object adListener;

    public FullScreenAdCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.kind = 1;
        this.adOwner = abstractAdViewAdapter;
        this.adListener = mediationInterstitialListener;
    }

    /**
     * A dismissal becomes onAdClosed on the listener, with the held adapter as argument.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Object obj = this.adListener;
        Object obj2 = this.adOwner;
        // Because the switch has only a default case, every instance takes this path, and the
        // casts throw ClassCastException if the fields hold other types.
        switch (this.kind) {
            default:
                ((MediationInterstitialListener) obj).onAdClosed((AbstractAdViewAdapter) obj2);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            default:
                // Mediation interstitials leave show failures to the base callback.
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    /**
     * The ad appearing becomes onAdOpened on the listener, with the same adapter.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Object obj = this.adOwner;
        switch (this.kind) {
            default:
                ((MediationInterstitialListener) this.adListener).onAdOpened((AbstractAdViewAdapter) obj);
                return;
        }
    }
}
