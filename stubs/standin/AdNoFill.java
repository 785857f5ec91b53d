package standin;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in helper (no library class): how every ad load of the AdMob stand-in ends, with no ad to
 * show ("no fill", AdRequest.ERROR_CODE_NO_FILL), delivered on the main looper after the load call
 * has returned, so that the app's no-ad paths run.
 */
public final class AdNoFill {
    private AdNoFill() {
    }

    private static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public static void deliver(AdLoadCallback<?> callback) {
        if (callback != null) {
            MainThread.post(() -> callback.onAdFailedToLoad(error()));
        }
    }

    public static void deliver(AdListener listener) {
        if (listener != null) {
            MainThread.post(() -> listener.onAdFailedToLoad(error()));
        }
    }
}
