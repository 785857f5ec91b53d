/*
 * Binds the item_message row with the same seven child IDs and the same lookup loop as
 * ItemAltMessageBinding; only the inflated layout differs, so the two bindings expose identical
 * fields. inflate creates the row detached, optionally adds it to the parent, then binds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/** Binding of item_message: a row said on the source side (Chat.viewType 1), on the left. */
public final class ItemMessageBinding implements ViewBinding {
    public final ConstraintLayout rowLayout;
    public final TextView senderText;
    public final TextView receiverText;
    public final AppCompatImageView selectIcon;
    public final AppCompatImageView speakIcon;
    public final AppCompatImageView stopIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView copyIcon;

    /**
     * Private, so a binding only comes out of bind with all seven views found.
     */
    private ItemMessageBinding(ConstraintLayout rowLayout, TextView senderText, TextView receiverText, AppCompatImageView selectIcon,
            AppCompatImageView speakIcon, AppCompatImageView stopIcon, AppCompatImageView shareIcon, AppCompatImageView copyIcon) {
        this.rowLayout = rowLayout;
        this.senderText = senderText;
        this.receiverText = receiverText;
        this.selectIcon = selectIcon;
        this.speakIcon = speakIcon;
        this.stopIcon = stopIcon;
        this.shareIcon = shareIcon;
        this.copyIcon = copyIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rowLayout;
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand; with attachToParent true the parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMessageBinding bind(View root) {
        // Index i of ids pairs with views[i]; the constructor call below relies on 0 and 1 being
        // TextViews and 2 to 6 being AppCompatImageViews in select, speak, stop, share, copy
        // order.
        int[] ids = {R.id.messageSenderText, R.id.messageReceiverText, R.id.messageSelectIcon, R.id.messageSpeakIcon,
                R.id.messageStopIcon, R.id.messageShareIcon, R.id.messageCopyIcon};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // getResourceName(ids[i]) names the ID that was not found, e.g. a layout with no
            // messageCopyIcon fails at i = 6 after the other six lookups succeed.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Elements are held as plain View until here, so a child of the wrong class passes the
        // null check and fails only at these casts with ClassCastException.
        return new ItemMessageBinding((ConstraintLayout) root, (TextView) views[0], (TextView) views[1], (AppCompatImageView) views[2],
                (AppCompatImageView) views[3], (AppCompatImageView) views[4], (AppCompatImageView) views[5],
                (AppCompatImageView) views[6]);
    }
}
