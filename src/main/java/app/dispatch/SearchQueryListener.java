/*
 * Ties a SearchView's text to the languages screen: each text change filters the screen's adapter
 * with the new query and shows the clear button only while the query is non-empty. Submitting does
 * nothing here.
 */
package app.dispatch;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiLanguagesScreen;

import app.util.AppUtils;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final AiLanguagesScreen screen;
    public final ImageView clearButton;

    public SearchQueryListener(AiLanguagesScreen aiLanguagesScreen, ImageView imageView) {
        this.screen = aiLanguagesScreen;
        this.clearButton = imageView;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String query) {
        // Android's Filter runs the filtering off the main thread and publishes the results later,
        // so the list can lag the typed text briefly.
        this.screen.adapter.getFilter().filter(query);
        // TextUtils.isEmpty treats both null and "" as empty, and either hides the button.
        boolean isEmpty = TextUtils.isEmpty(query);
        ImageView imageView = this.clearButton;
        // the clear button is only shown while there is a query
        if (isEmpty) {
            // A null clear button is allowed, and its visibility is then left alone.
            if (imageView != null) {
                AppUtils.setGone(imageView);
            }
        } else if (imageView != null) {
            AppUtils.setVisible(imageView);
        }
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to SearchView's default handling.
        return false;
    }
}
