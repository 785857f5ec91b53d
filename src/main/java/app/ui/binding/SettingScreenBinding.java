/*
 * Gives typed access to the settings screen: a toolbar and five tappable text rows for history,
 * favourites, app language, rating and more apps, all under a LinearLayout root. inflate builds
 * the layout unattached and passes it to bind. bind checks the six children in a fixed nested
 * order and builds the binding only when all of them are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/** Binding of fragment_setting_screen. */
public final class SettingScreenBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView historyRow;
    public final TextView favouritesRow;
    public final TextView appLanguageRow;
    public final TextView rateUsRow;
    public final TextView moreAppsRow;

    public SettingScreenBinding(LinearLayout rootView, Toolbar toolbar, TextView historyRow, TextView favouritesRow,
                                TextView appLanguageRow, TextView rateUsRow, TextView moreAppsRow) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.historyRow = historyRow;
        this.favouritesRow = favouritesRow;
        this.appLanguageRow = appLanguageRow;
        this.rateUsRow = rateUsRow;
        this.moreAppsRow = moreAppsRow;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SettingScreenBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and has no parent layout params
        // until the caller adds it.
        return bind(inflater.inflate(R.layout.fragment_setting_screen, null, false));
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static SettingScreenBinding bind(View view) {
        // id always holds the most recent lookup, which is what lets the single throw at the
        // bottom report the right view.
        int id = R.id.settingToolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.settingHistory;
            TextView historyRow = ViewBindings.findChildViewById(view, id);
            if (historyRow != null) {
                id = R.id.settingFavourites;
                TextView favouritesRow = ViewBindings.findChildViewById(view, id);
                if (favouritesRow != null) {
                    id = R.id.settingAppLanguage;
                    TextView appLanguageRow = ViewBindings.findChildViewById(view, id);
                    if (appLanguageRow != null) {
                        id = R.id.settingRateUs;
                        TextView rateUsRow = ViewBindings.findChildViewById(view, id);
                        if (rateUsRow != null) {
                            id = R.id.settingMoreApps;
                            TextView moreAppsRow = ViewBindings.findChildViewById(view, id);
                            if (moreAppsRow != null) {
                                // The root is cast to LinearLayout, unlike the ConstraintLayout
                                // roots of most screens here; a view with another root type throws
                                // ClassCastException even after every child was found.
                                return new SettingScreenBinding((LinearLayout) view, toolbar, historyRow, favouritesRow, appLanguageRow, rateUsRow, moreAppsRow);
                            }
                        }
                    }
                }
            }
        }
        // For example, if settingRateUs is missing, the chain stops at that check, id still equals
        // R.id.settingRateUs, and settingMoreApps is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
