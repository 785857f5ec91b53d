package app.util;

/**
 * The type of app.dialog.DialogCallback (a delete dialog's callback holder); the code asks nothing
 * more of it.
 */
public interface DeleteCallback {
}
