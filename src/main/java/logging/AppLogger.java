/*
 * Routes all app logging to Android's Log under one changeable tag. log and logMessage write debug
 * lines, logStatus and logEvent write info lines, and error writes an error line. Every alias and
 * interface shares the single instance, so a tag set by one caller applies to every later line
 * from every caller.
 */
package logging;

import android.util.Log;

/**
 * The app's logger. The code reaches the one instance under several names (INSTANCE, logger,
 * writer, Companion) and through the static shortcuts d and error. Events are the analytics events
 * the screens report; here they are logged like any other line.
 */
public final class AppLogger implements app.logtree.LogTree, logs.LogWriter, logs.Logger, log.LogWriter {
    public static final AppLogger INSTANCE = new AppLogger();
    public static final AppLogger logger = INSTANCE;
    public static final AppLogger writer = INSTANCE;
    public static final AppLogger Companion = INSTANCE;

    /**
     * Shared by all callers and never reset after a line, so it keeps the last value passed to
     * tag.
     */
    private String tag = "AppLogger";

    private AppLogger() {
    }

    public static void d(String message) {
        INSTANCE.log(message);
    }

    public static void error(String message) {
        Log.e(INSTANCE.tag, message);
    }

    /** Sets the tag of the lines that follow. */
    @Override
    public AppLogger tag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public void log(String message) {
        Log.d(tag, message);
    }

    public void logEvent(String eventName) {
        // Events get an "event " prefix: logEvent("open") writes the info line "event open".
        Log.i(tag, "event " + eventName);
    }

    @Override
    public void logStatus(String status) {
        Log.i(tag, status);
    }

    @Override
    public void logMessage(String message) {
        Log.d(tag, message);
    }
}
