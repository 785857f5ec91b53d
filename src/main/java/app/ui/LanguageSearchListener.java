/*
 * Search box listener for the languages screen that filters the language adapter on each change
 * and shows the clear button only while the query has text. An empty or null query hides the
 * button. Both callbacks return false, so the SearchView keeps its default handling.
 */
package app.ui;

import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import app.util.AppUtils;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.LanguagesScreen;

public final class LanguageSearchListener implements SearchView.OnQueryTextListener {
    public final ImageView clearButton;
    public final LanguagesScreen languagesScreen;

    public LanguageSearchListener(LanguagesScreen languagesScreen, ImageView imageView) {
        this.languagesScreen = languagesScreen;
        this.clearButton = imageView;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        // Filtering runs before the button is touched, so the list updates even when no clear
        // button was supplied.
        this.languagesScreen.languageAdapter.getFilter().filter(str);
        boolean isNullOrEmpty = str == null || str.length() == 0;
        ImageView imageView = this.clearButton;
        if (isNullOrEmpty) {
            if (imageView == null) {
                return false;
            }
            AppUtils.setGone(imageView);
            return false;
        }
        if (imageView == null) {
            return false;
        }
        AppUtils.setVisible(imageView);
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }
}
