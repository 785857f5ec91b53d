/*
 * Binds the exit_screen layout. inflate creates the view detached, optionally adds it to the
 * parent and hands it to bind, which finds the exit and not-now texts and the DragRatingView under
 * the ConstraintLayout root. A binding is made only when all three children are found; otherwise a
 * NullPointerException names the first missing one.
 */
package com.pelrebex.offline.translator.all.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.transaltor.all.languagetranslator.utils.DragRatingView;
import com.pelrebex.offline.translator.all.languagetranslator.R;

/**
 * Binding for exit_screen, the rating dialog shown on leaving the app: the star bar (rateusID),
 * "exit" (exitTextID) and "not now" (notNowTextID).
 */
public final class ExitScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView exitTextID;
    public final TextView notNowTextID;
    public final DragRatingView rateusID;

    public ExitScreenBinding(ConstraintLayout rootView, TextView exitTextID, TextView notNowTextID, DragRatingView rateusID) {
        this.rootView = rootView;
        this.exitTextID = exitTextID;
        this.notNowTextID = notNowTextID;
        this.rateusID = rateusID;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExitScreenBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are not applied, and the caller must place
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ExitScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exit_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExitScreenBinding bind(View view) {
        // Lookups run in the order exit, not-now, rateus and id tracks the current one, so a
        // layout lacking both notNowTextID and rateusID reports notNowTextID.
        int id = R.id.exitTextID;
        TextView exitTextID = ViewBindings.findChildViewById(view, id);
        if (exitTextID != null) {
            id = R.id.notNowTextID;
            TextView notNowTextID = ViewBindings.findChildViewById(view, id);
            if (notNowTextID != null) {
                id = R.id.rateusID;
                // A view of another class under rateusID fails the assignment with
                // ClassCastException rather than the NullPointerException used when the ID is
                // absent.
                DragRatingView rateusID = ViewBindings.findChildViewById(view, id);
                if (rateusID != null) {
                    return new ExitScreenBinding((ConstraintLayout) view, exitTextID, notNowTextID, rateusID);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
