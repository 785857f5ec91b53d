/*
 * Holds the language picker's list, search view and toolbar together with its root; the values
 * arrive through the constructor, which stores them under the field names the screen code uses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of fragment_languages_screen, built by LanguagesBindingFactory: languageList is the
 * languageRV list, toolbar the toolbarID toolbar.
 */
public final class LanguagesScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView languageList;
    public final SearchView searchView;
    public final MaterialToolbar toolbar;

    /**
     * The parameters keep the layout id names languageRV and toolbarID while the fields are
     * languageList and toolbar, so only position links each argument to its field.
     */
    public LanguagesScreenBinding(ConstraintLayout rootView, RecyclerView languageRV, SearchView searchView, MaterialToolbar toolbarID) {
        this.rootView = rootView;
        this.languageList = languageRV;
        this.searchView = searchView;
        this.toolbar = toolbarID;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
