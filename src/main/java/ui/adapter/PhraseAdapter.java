/*
 * Shows phrasebook categories, each row with its icon and title, from a raw list whose elements
 * must be PhraseCategory.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;
import java.util.List;

import adapter.PhraseCategoryListener;
import app.dialog.ClickListener;
import app.phrase.PhraseCategory;

/** The phrasebook categories (PhraseCategoryFragment): icon and title; a tap is ClickListener kind 3. */
public final class PhraseAdapter extends RecyclerView.Adapter<PhraseCategoryViewHolder> {
    public final PhraseCategoryListener listener;
    public final ArrayList items = new ArrayList();

    public PhraseAdapter(PhraseCategoryListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the contents with the given list and redraws everything; null just empties the
     * list.
     */
    public final void updateList(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public PhraseCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhraseCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.phrase_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PhraseCategoryViewHolder holder, int position) {
        PhraseCategory category = (PhraseCategory) items.get(position);
        holder.icon.setImageResource(category.imageRes);
        holder.title.setText(category.title);
        // The click listener is replaced on every bind with a kind 3 ClickListener that gets this
        // holder and adapter.
        holder.itemView.setOnClickListener(new ClickListener(holder, 3, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
