/*
 * Holds a history row binding and, on each bind, fills its input and result texts from a History
 * row; it sets no click handling.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HistoryItemBinding;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;

/** A bookmarked translation in favourites. */
public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final HistoryItemBinding binding;

    public FavoriteViewHolder(HistoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(History history) {
        binding.historyInputText.setText(history.getInputText());
        binding.historyResultText.setText(history.getResultText());
    }
}
