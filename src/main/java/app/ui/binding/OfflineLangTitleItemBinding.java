/*
 * Inflates the offline_lang_title_item header row with its single required title text view and
 * tags the binding with viewType 1. getRoot returns the ConstraintLayout root for every tag value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

public final class OfflineLangTitleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * inflate always sets 1; the constructor accepts any value, but getRoot gives the same result
     * for each.
     */
    public final int viewType;

    public final View offlineLangTitleText;

    public OfflineLangTitleItemBinding(ConstraintLayout rootView,
                                        View offlineLangTitleText,
                                        int viewType) {
        this.rootView = rootView;
        this.offlineLangTitleText = offlineLangTitleText;
        this.viewType = viewType;
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so the tag never changes which view is returned.
        switch (viewType) {
            default: {
                return rootView;
            }
        }
    }

    public static OfflineLangTitleItemBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent) {
        View view = inflater.inflate(R.layout.offline_lang_title_item, parent, false);

        int id;

        id = R.id.offlineLangTitleText;
        TextView offlineLangTitleText = ViewBindings.findChildViewById(view, id);
        // If the title view is missing, this fails at once with its resource name, for example
        // "Missing required view with ID: <package>:id/offlineLangTitleText".
        if (offlineLangTitleText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The title is found as a TextView but stored in a View field, so callers must cast it to
        // set text.
        return new OfflineLangTitleItemBinding((ConstraintLayout) view, offlineLangTitleText, 1);
    }
}
