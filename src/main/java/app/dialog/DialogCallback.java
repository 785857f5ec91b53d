/*
 * DialogCallback is a DeleteCallback that only stores a target object, an AlertDialog and an int
 * id, and adds no behavior of its own.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;

import app.util.DeleteCallback;

public final class DialogCallback implements DeleteCallback {

    public final int id;
    public final Object target;
    public final AlertDialog dialog;

    public DialogCallback(Object obj, AlertDialog dialog, int i) {
        this.id = i;
        this.target = obj;
        this.dialog = dialog;
    }
}
