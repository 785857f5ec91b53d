/*
 * Plain holder for a ConstraintLayout root, three text views and an int tag. getRoot returns the
 * root whatever the tag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public final int viewType;

    public final ConstraintLayout rootView;

    public final TextView sourceTextView;

    public final TextView sourceTextView2;

    public final TextView targetTextView;

    // The third text view is accepted but not stored.
    public TextRowBinding(ConstraintLayout rootView,
                           TextView sourceTextView,
                           TextView sourceTextView2,
                           TextView sourceTextViewPlaceholder,
                           TextView targetTextView,
                           int viewType) {
        // The tag is stored for callers; nothing in this class reads it.
        this.viewType = viewType;
        this.rootView = rootView;
        this.sourceTextView = sourceTextView;
        this.sourceTextView2 = sourceTextView2;
        this.targetTextView = targetTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
