/*
 * Holds the favourites screen's clear button, toolbar, root and list as final fields; no lookup
 * happens here, so whatever calls the constructor decides which view lands in each field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_favorite, built by FavoriteBindingInflater (which checks the app bar too).
 */
public final class FavoriteBinding implements ViewBinding {
    public final AppCompatButton clearButton;
    public final Toolbar toolbar;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * The root is the third argument, between toolbar and list, and getRoot returns exactly that
     * value.
     */
    public FavoriteBinding(AppCompatButton clearButton, Toolbar toolbar, ConstraintLayout rootView, RecyclerView recyclerView) {
        this.clearButton = clearButton;
        this.toolbar = toolbar;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
