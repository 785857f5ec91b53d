/*
 * Keeps at most one app-open ad and guards it with the isLoading and isShowingAd flags. A show
 * request with no held ad becomes a load request instead. A load request while one is pending or
 * an ad is held does nothing. reset clears the ad, both flags and the load time together.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds one app-open ad: loadAd requests it (AppOpenAdLoader writes the outcome back here),
 * showAdIfAvailable shows a held one (FullScreenAdCallback kind 0 clears it and loads the next),
 * reset drops it (MainActivity.onDestroy).
 */
public final class AppOpenAdManager {
    public final String tag = "AppOpenAdManager";
    public final String adUnitId;
    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public boolean isShowingAd;
    /** When the held ad was loaded (epoch milliseconds). */
    public long loadTime;

    public AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Requests an ad unless one is held or a request is running. */
    public final void loadAd(Activity activity) {
        // This guard keeps one request in flight and one ad held; without it, repeated calls would
        // start parallel loads.
        if (isLoading || appOpenAd != null) {
            return;
        }
        // Set before AppOpenAd.load so that a call arriving before the result returns early at the
        // guard above.
        isLoading = true;
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AppOpenAdLoader(activity, this));
    }

    /** Shows the held ad; without one it requests the next instead. */
    public final void showAdIfAvailable(Activity activity) {
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, activity));
        // Set before show so that a second call made while the ad is displayed returns early at
        // the top of this method.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    public final void reset() {
        appOpenAd = null;
        isLoading = false;
        isShowingAd = false;
        loadTime = 0L;
    }
}
