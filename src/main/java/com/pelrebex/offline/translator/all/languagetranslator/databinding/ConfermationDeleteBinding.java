/*
 * Inflates the confermation_delete layout and looks up the title and the two answer texts by ID,
 * making a binding only when all three exist. There is no separate bind method: the lookup runs
 * inline after the optional attach, and a missing child ends in a NullPointerException naming its
 * resource.
 */
package com.pelrebex.offline.translator.all.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * Binding of confermation_delete, the "Delete &lt;language&gt;" confirmation of the offline
 * languages screen: the title and the yes/no buttons.
 */
public final class ConfermationDeleteBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView languageTitleId;
    public final TextView noTextId;
    public final TextView yesTextId;

    public ConfermationDeleteBinding(CardView rootView, TextView languageTitleId, TextView noTextId, TextView yesTextId) {
        this.rootView = rootView;
        this.languageTitleId = languageTitleId;
        this.noTextId = noTextId;
        this.yesTextId = yesTextId;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ConfermationDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is done by hand below so that view stays the inflated card rather than the
        // parent; the card is added before its children are checked, so a failed lookup throws
        // with the card already in parent.
        View view = inflater.inflate(R.layout.confermation_delete, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is overwritten before each lookup, so when a check fails it still holds the ID that
        // came back null, e.g. a layout lacking both noTextId and yesTextId reports noTextId.
        int id = R.id.languageTitleId;
        TextView languageTitleId = ViewBindings.findChildViewById(view, id);
        if (languageTitleId != null) {
            id = R.id.noTextId;
            TextView noTextId = ViewBindings.findChildViewById(view, id);
            if (noTextId != null) {
                id = R.id.yesTextId;
                TextView yesTextId = ViewBindings.findChildViewById(view, id);
                if (yesTextId != null) {
                    return new ConfermationDeleteBinding((CardView) view, languageTitleId, noTextId, yesTextId);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
