/*
 * Tag-then-log contract; tag returns the writer, so calls chain as tag(...).log(...).
 */
package logs;

/** The app logger as the app-open ad code writes to it (logging.AppLogger implements it). */
public interface LogWriter {
    LogWriter tag(String tag);

    void log(String message);
}
