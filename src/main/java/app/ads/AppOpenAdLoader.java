/*
 * Receives the outcome of one app-open ad load and writes it onto the owning AppOpenAdManager. On
 * success it stores the ad, clears isLoading and stamps loadTime. On failure it only logs and
 * clears isLoading, so any ad the manager already held stays in place.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;
import logs.LogWriter;

import app.util.AppUtils;

import java.util.Date;

public final class AppOpenAdLoader extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager owner;
    public final Context context;

    public AppOpenAdLoader(Activity activity, AppOpenAdManager appOpenAdManager) {
        this.context = activity;
        this.owner = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        LogWriter writer = AppLogger.writer;
        AppOpenAdManager appOpenAdManager = this.owner;
        writer.tag(appOpenAdManager.tag);
        writer.log("openApp ad failed to load");
        // isLoading is reset in both callbacks, so a failed request does not leave the flag set.
        appOpenAdManager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        AppUtils.ensureContext(this.context, "OpenApp Loaded");
        LogWriter writer = AppLogger.writer;
        AppOpenAdManager appOpenAdManager = this.owner;
        writer.tag(appOpenAdManager.tag);
        writer.log("openApp ad loaded");
        appOpenAdManager.appOpenAd = appOpenAd;
        appOpenAdManager.isLoading = false;
        // loadTime is wall-clock milliseconds since the epoch, taken after the ad is stored.
        appOpenAdManager.loadTime = new Date().getTime();
    }
}
