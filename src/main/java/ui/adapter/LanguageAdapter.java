/*
 * Shows the part of a language list that survives the search, using Android's Filter:
 * performFiltering builds the matching list off the main thread, and publishResults swaps it into
 * filteredList and redraws. Rows normally hold Language objects; any other element is shown by its
 * text with no tick. Positions seen by RecyclerView always index filteredList, not items.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import adapter.LanguageItemListener;
import app.dialog.ClickListener;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The language picker's list (LanguagesScreen). items holds every language (LanguagesListUpdater
 * fills it), filteredList the ones the search leaves, which are the rows shown; the row of
 * selectedCode, the language of the side being picked, carries a tick. A row tap is
 * app.dialog.ClickListener kind 2.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> implements Filterable {
    public final LanguageItemListener listener;
    public final ArrayList items = new ArrayList();
    public final ArrayList filteredList = new ArrayList();
    /**
     * Compared with each language's code on bind; change it and redraw to move the tick.
     */
    public String selectedCode = "";

    public LanguageAdapter(LanguageItemListener listener) {
        this.listener = listener;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false);
        return new LanguageViewHolder(row);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Object item = this.filteredList.get(position);
        if (item instanceof Language) {
            Language language = (Language) item;
            holder.nameText.setText(language.getLanguageName());
            holder.nativeNameText.setText(language.getLanguageFlag());
            // An exact, case-sensitive code match decides which rows show the tick.
            holder.selectedTick.setVisibility(this.selectedCode.equals(language.getLanguageCode()) ? View.VISIBLE : View.GONE);
        } else {
            holder.nameText.setText(String.valueOf(item));
            holder.nativeNameText.setText("");
            holder.selectedTick.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, replacing the one from the row's previous position.
        holder.itemView.setOnClickListener(new ClickListener(holder, 2, this));
    }

    @Override
    public int getItemCount() {
        return this.filteredList.size();
    }

    /**
     * Keeps the languages whose name or native name contains the query, ignoring case; an empty
     * query keeps all.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Null counts as empty; trimming and lower-casing make "  SPA " and "spa" the same
                // query.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                ArrayList result = new ArrayList();
                // A copy is iterated because this runs on the filter's worker thread while items
                // may change on the main thread.
                for (Object item : new ArrayList(LanguageAdapter.this.items)) {
                    // An empty query keeps every element, including those that are not a Language.
                    if (query.isEmpty() || matches(item, query)) {
                        result.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread; old rows are dropped before new ones are added, and a
                // null result leaves the list empty.
                LanguageAdapter.this.filteredList.clear();
                if (results.values != null) {
                    LanguageAdapter.this.filteredList.addAll((ArrayList) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }

    private static boolean matches(Object item, String query) {
        if (item instanceof Language) {
            Language language = (Language) item;
            // A substring of either name is enough, e.g. the query "pan" keeps a language named
            // "Spanish"; String.valueOf stops a null name from throwing.
            return String.valueOf(language.getLanguageName()).toLowerCase(Locale.ROOT).contains(query)
                    || String.valueOf(language.getLanguageFlag()).toLowerCase(Locale.ROOT).contains(query);
        }
        return String.valueOf(item).toLowerCase(Locale.ROOT).contains(query);
    }
}
