/*
 * Binds the AI answer-language screen's layout. inflate builds the view tree, then looks up the
 * list, the search field and the toolbar by id, in that order, and wraps them with the root in a
 * binding. A missing view stops it with an exception, so a binding never holds a null field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/** View binding of fragment_ai_languages (AiLanguagesScreen): back, search and the language list. */
public final class AiLanguagesScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView languagesRecyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;

    public AiLanguagesScreenBinding(ConstraintLayout rootView, RecyclerView languagesRecyclerView, SearchView searchView, Toolbar toolbar) {
        this.rootView = rootView;
        this.languagesRecyclerView = languagesRecyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first missing view. */
    public static AiLanguagesScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place getRoot() itself, and
        // the root gets no layout params from a parent.
        View root = inflater.inflate(R.layout.fragment_ai_languages, null, false);
        // id always holds the id looked up last, so the exception at the end names exactly the
        // view that was not found.
        int id = R.id.aiLanguagesRecyclerView;
        RecyclerView list = ViewBindings.findChildViewById(root, id);
        if (list != null) {
            id = R.id.aiLanguagesSearchView;
            SearchView searchView = ViewBindings.findChildViewById(root, id);
            if (searchView != null) {
                id = R.id.aiLanguagesToolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(root, id);
                if (toolbar != null) {
                    // The cast requires the layout's top-level view to be a ConstraintLayout; any
                    // other root fails here with ClassCastException.
                    return new AiLanguagesScreenBinding((ConstraintLayout) root, list, searchView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
