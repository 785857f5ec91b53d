/*
 * Holds the two views of one category row, looked up once in the constructor, so binding a
 * recycled row only sets them and never searches the view tree again.
 */
package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/** A row of PhraseAdapter: the category's icon and title. */
public final class PhraseCategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;

    public PhraseCategoryViewHolder(View itemView) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.phraseCategoryIcon);
        this.title = itemView.findViewById(R.id.phraseCategoryTitle);
    }
}
