/*
 * Minimal logging contract that takes a single message string per call.
 */
package logs;

/** The app logger as the purchase-restoring code writes to it (logging.AppLogger implements it). */
public interface Logger {
    void log(String message);
}
