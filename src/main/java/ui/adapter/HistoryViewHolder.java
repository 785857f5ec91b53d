/*
 * Fills a history row's input and result texts from a History, and wires the row's tap once when
 * the holder is created.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ClickListener;
import app.ui.binding.HistoryItemBinding;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;

/** A saved translation in history; a tap opens it on the translation screen (ClickListener kind 1). */
public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final HistoryItemBinding binding;

    public HistoryViewHolder(HistoryItemBinding binding, HistoryAdapter adapter) {
        super(binding.getRoot());
        this.binding = binding;
        // Set once here rather than in bind, so rebinding never replaces or adds listeners.
        binding.getRoot().setOnClickListener(new ClickListener(this, 1, adapter));
    }

    public final void bind(History history) {
        binding.historyInputText.setText(history.getInputText());
        binding.historyResultText.setText(history.getResultText());
    }
}
