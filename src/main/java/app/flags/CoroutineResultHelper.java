/*
 * Stores the activity and kind it was built with. ConnectivityManager matches a callback by
 * identity when unregistering, so the instance passed in onDestroy must be the very one registered
 * in onCreate.
 */
package app.flags;

import android.net.ConnectivityManager;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.MainActivity;

/**
 * MainActivity's network callback: onCreate requests an internet network over Wi-Fi or cellular
 * with it and onDestroy unregisters it. Its callers ask nothing more of it, so every network event
 * keeps NetworkCallback's default (nothing happens); the app checks the network itself where it
 * needs to (AppUtils.isNetworkAvailable).
 */
public final class CoroutineResultHelper extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;
    public final int kind;

    public CoroutineResultHelper(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
