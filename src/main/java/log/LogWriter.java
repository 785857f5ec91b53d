/*
 * Single-method logging contract: one plain message per call, with no tag argument.
 */
package log;

/** The app logger as the conversation screen writes to it (logging.AppLogger implements it). */
public interface LogWriter {
    void log(String message);
}
