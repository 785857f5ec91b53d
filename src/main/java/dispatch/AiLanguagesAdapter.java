/*
 * Shows a searchable list of Language entries: allItems is the full set and items the subset
 * currently shown. getFilter rebuilds items from allItems on each query, and rows are bound from
 * items by position. Nothing appears until items is filled, either directly or by a filter pass.
 */
package dispatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;
import java.util.Locale;

import app.dialog.ClickListener;

/**
 * The AI answer languages (AiLanguagesScreen). allItems holds every language, items the ones the
 * search leaves (both filled by CallbackDispatcher kind 0); a row tap is ClickListener kind 4.
 */
public final class AiLanguagesAdapter extends RecyclerView.Adapter<AiLanguageViewHolder> implements Filterable {
    public final LanguageItemListener listener;
    public final ArrayList items = new ArrayList();
    public final ArrayList allItems = new ArrayList();

    public AiLanguagesAdapter(LanguageItemListener listener) {
        this.listener = listener;
    }

    @Override
    public AiLanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires ai_language_item's root to be a TextView, which the holder uses both
        // as item view and as name text.
        TextView row = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_language_item, parent, false);
        return new AiLanguageViewHolder(row);
    }

    @Override
    public void onBindViewHolder(AiLanguageViewHolder holder, int position) {
        holder.nameView.setText(((Language) items.get(position)).getLanguageName());
        // A new listener is set on every bind, so a recycled row never keeps the click target from
        // its previous position.
        holder.itemView.setOnClickListener(new ClickListener(holder, 4, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Keeps the languages whose name contains the query, ignoring case; an empty query keeps all. */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // Trimming and Locale.ROOT lower-casing let "  ENG " match a name such as
                // "English"; a null query is treated as empty.
                String wanted = query == null ? "" : query.toString().trim().toLowerCase(Locale.ROOT);
                ArrayList kept = new ArrayList();
                for (Object item : allItems) {
                    String name = ((Language) item).getLanguageName();
                    // A null name never matches a non-empty query but is kept when the query is
                    // empty.
                    if (wanted.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(wanted))) {
                        kept.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = kept;
                results.count = kept.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence query, FilterResults results) {
                // Filter runs performFiltering on a worker thread and publishResults on the main
                // thread, so items is only changed here; it is cleared and refilled in place
                // because the field is final.
                items.clear();
                items.addAll((ArrayList) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
