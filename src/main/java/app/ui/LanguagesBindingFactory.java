/*
 * Function object, shared through INSTANCE, that inflates the languages screen layout and wraps it
 * in a LanguagesScreenBinding. It looks up the RecyclerView, SearchView and toolbar in that order.
 * If one is absent it throws a NullPointerException naming the first missing id, so a layout
 * without one of them fails at inflation rather than later.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.LanguagesScreenBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LanguagesBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final LanguagesBindingFactory INSTANCE = new LanguagesBindingFactory();

    public LanguagesBindingFactory() {
        // These arguments only describe the referenced function for Kotlin's function-reference
        // support; invoke below does the inflation itself.
        super(1, LanguagesScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pelrebex/offline/translator/all/languagetranslator/databinding/FragmentLanguagesScreenBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        // A null parent with attach set to false leaves the view unattached, so the caller decides
        // where the root goes.
        View view = layoutInflater.inflate(R.layout.fragment_languages_screen, null, false);
        // Tracks the view that is looked up, for the error message when it is missing
        int id = R.id.languageRV;
        RecyclerView languageRV = (RecyclerView) ViewBindings.findChildViewById(view, R.id.languageRV);
        if (languageRV != null) {
            // id is moved forward before each lookup, so after a failed lookup it names the
            // missing view; if the SearchView is absent, for example, id is R.id.searchView when
            // the message is built.
            id = R.id.searchView;
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
            if (searchView != null) {
                id = R.id.toolbarID;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbarID);
                if (toolbar != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one or this cast throws.
                    return new LanguagesScreenBinding((ConstraintLayout) view, languageRV, searchView, toolbar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
