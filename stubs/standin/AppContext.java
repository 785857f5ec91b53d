package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Stand-in helper (no library class): the application context for the stand-ins that need the
 * app's storage (the ML Kit model manager). The real ML Kit takes it from a content provider that
 * the merged manifest starts; nothing in the app initialises ML Kit itself, so this asks the running
 * process for its Application (android.app.ActivityThread.currentApplication(), which Robolectric
 * sets for each test as a device does at start), and the device's network for the stand-ins that
 * stand for a server.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no process application: fall through
        }
        throw new IllegalStateException("No application context: the stand-in needs a running Application");
    }

    /** Whether the active network has one of these transports (NetworkCapabilities.TRANSPORT_*). */
    public static boolean hasTransport(int... transports) {
        ConnectivityManager cm = get().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        for (int transport : transports) {
            if (capabilities != null && capabilities.hasTransport(transport)) {
                return true;
            }
        }
        return false;
    }
}
