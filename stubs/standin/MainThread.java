package standin;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in helper (no library class): posts the callbacks of the stand-ins (ads, consent, billing)
 * to the main looper, where the real services deliver theirs, so they arrive after the call that
 * asked for them has returned.
 */
public final class MainThread {
    private MainThread() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
