/*
 * Binding for a screen with a ConstraintLayout root, a RecyclerView and a MaterialToolbar. The
 * constructor only stores them, and inflate hands the work to an outside inflater object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarRecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView list;

    public final MaterialToolbar materialToolbar;

    public ToolbarRecyclerBinding(ConstraintLayout rootView,
                                   RecyclerView list,
                                   MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        this.list = list;
        this.materialToolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates fragment_offline_language_screen (through OfflineLanguageBindingInflater). */
    public static ToolbarRecyclerBinding inflate(LayoutInflater inflater) {
        // Whatever the inflater object returns is cast to this type, so a result of any other type
        // throws ClassCastException here.
        return (ToolbarRecyclerBinding) app.ui.OfflineLanguageBindingInflater.INSTANCE.invoke(inflater);
    }
}
