/*
 * Gathers the phrases screen's divider line, expandable list, ad slots, target-language button,
 * toolbar and root into final fields. Nothing is looked up here: the constructor stores its
 * arguments as given, and getRoot returns the root passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_phrases (PhrasesFragment), built by its inflater in app/ui: the expandable list, the
 * target-language button, the back toolbar and the native ad slot.
 */
public final class PhrasesBinding implements ViewBinding {
    public final View line;
    public final ExpandableListView listView;
    public final FrameLayout nativeAdLayout;
    public final AppCompatButton outputLanguageName;
    public final Toolbar toolbar;
    public final ConstraintLayout rootView;
    /**
     * Distinct from nativeAdLayout: this one is a ConstraintLayout and that one a FrameLayout,
     * each supplied as its own constructor argument.
     */
    public final ConstraintLayout adContainer;

    /**
     * rootView and adContainer are both ConstraintLayout, so swapping the sixth and seventh
     * arguments compiles but makes getRoot return the ad container.
     */
    public PhrasesBinding(View line, ExpandableListView listView, FrameLayout nativeAdLayout, AppCompatButton outputLanguageName,
                          Toolbar toolbar, ConstraintLayout rootView, ConstraintLayout adContainer) {
        this.line = line;
        this.listView = listView;
        this.nativeAdLayout = nativeAdLayout;
        this.outputLanguageName = outputLanguageName;
        this.toolbar = toolbar;
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
