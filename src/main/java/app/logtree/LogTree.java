/*
 * Two fire-and-forget logging calls, one for messages and one for status texts.
 */
package app.logtree;

/** The app logger as the billing code writes to it (logging.AppLogger implements it). */
public interface LogTree {
    void logMessage(String message);

    void logStatus(String status);
}
