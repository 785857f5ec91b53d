package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;
import logs.LogWriter;

/**
 * One class serves two roles chosen by the constructor: kind 0 for app-open ads (owner is an
 * AppOpenAdManager, listener an Activity) and kind 1 for mediation interstitials (an adapter and
 * its listener). Each branch casts the Object fields to the types of its constructor.
 * Kind 1 is the AdMob SDK's own (R8 merged it here): it is kept in FullScreenAdCallbackLibraryCases,
 * out of the build; this class keeps the app's kind 0.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object adOwner;
    public final Object adListener;

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.kind;
        Object obj = this.adListener;
        Object obj2 = this.adOwner;
        switch (i) {
            case 0: {
                LogWriter writer = AppLogger.writer;
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj2;
                writer.tag(appOpenAdManager.tag);
                writer.log("openApp ad close");
                // The shown ad is dropped and the showing flag cleared before loadAd, so a fresh
                // ad is requested with the same activity.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowingAd = false;
                appOpenAdManager.loadAd((Activity) obj);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adError, "adError");
                LogWriter writer = AppLogger.writer;
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.adOwner;
                writer.tag(appOpenAdManager.tag);
                writer.log("openApp ad Error=" + adError);
                // Clears the ad and the showing flag but, unlike dismissal, starts no new load.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowingAd = false;
                return;
            }
            default:
                // Mediation interstitials leave show failures to the base callback.
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = this.kind;
        Object obj = this.adOwner;
        switch (i) {
            case 0: {
                LogWriter writer = AppLogger.writer;
                writer.tag(((AppOpenAdManager) obj).tag);
                writer.log("openApp ad show");
                return;
            }
            default:
                return;
        }
    }

    public FullScreenAdCallback(AppOpenAdManager appOpenAdManager, Activity activity) {
        this.kind = 0;
        this.adOwner = appOpenAdManager;
        this.adListener = activity;
    }
}
