/*
 * Shows bookmarked translations in the history row layout, one FavoriteViewHolder for each History
 * in items, with no tap handling.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HistoryItemBinding;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;

import java.util.ArrayList;

/** Favourites' list: the bookmarked History rows that CallbackDispatcher kind 2 puts into items. */
public final class FavoriteAdapter extends RecyclerView.Adapter<FavoriteViewHolder> {
    /**
     * A raw list filled from outside; each element is cast to History when bound, so other types
     * fail there.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        holder.bind((History) items.get(position));
    }
}
