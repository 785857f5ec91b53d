/*
 * Binds the phrase category fragment layout. The list, toolbar and ad container are found as typed
 * children, while the shimmer child is handed to ShimmerAdBinding.bind and kept as a nested
 * binding. inflate creates the view detached, optionally adds it, then binds; the lookups are
 * nested so the first missing ID ends the chain.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import app.ui.binding.ShimmerAdBinding;

/**
 * View binding of fragment_phrase_category (PhraseCategoryFragment): the category list, the
 * toolbar, the native ad container and its shimmer placeholder.
 */
public final class PhraseCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;
    public final FrameLayout adContainer;
    /**
     * A nested binding rather than a view, built by ShimmerAdBinding.bind from the
     * phraseCategoryShimmer child found in bind.
     */
    public final ShimmerAdBinding shimmerAd;

    public PhraseCategoryBinding(ConstraintLayout rootView, RecyclerView list, MaterialToolbar toolbar,
                                 FrameLayout adContainer, ShimmerAdBinding shimmerAd) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
        this.adContainer = adContainer;
        this.shimmerAd = shimmerAd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PhraseCategoryBinding inflate(LayoutInflater inflater) {
        // Null parent and attach false: the root's layout_ attributes are not applied, and the
        // caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static PhraseCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_phrase_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first missing view. */
    public static PhraseCategoryBinding bind(View root) {
        // id is reassigned before each nested lookup, so the exception at the end names the
        // innermost ID that came back null, e.g. phraseCategoryAdContainer when list and toolbar
        // exist but the container does not.
        int id = R.id.phraseCategoryList;
        RecyclerView list = ViewBindings.findChildViewById(root, id);
        if (list != null) {
            id = R.id.phraseCategoryToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar != null) {
                id = R.id.phraseCategoryAdContainer;
                FrameLayout adContainer = ViewBindings.findChildViewById(root, id);
                if (adContainer != null) {
                    id = R.id.phraseCategoryShimmer;
                    // Looked up as a plain View because it is passed on to ShimmerAdBinding.bind
                    // rather than stored; a failure inside that nested bind surfaces from there,
                    // not through the message below.
                    View shimmer = ViewBindings.findChildViewById(root, id);
                    if (shimmer != null) {
                        return new PhraseCategoryBinding((ConstraintLayout) root, list, toolbar, adContainer, ShimmerAdBinding.bind(shimmer));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
