/*
 * Looks up the name, second name and tick views once when the holder is made, so each bind only
 * sets their text and visibility.
 */
package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.translator.all.languagetranslator.R;

/** A row of the language picker (layout language_item). */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView nativeNameText;
    public final ImageView selectedTick;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        this.nameText = itemView.findViewById(R.id.languageNameText);
        this.nativeNameText = itemView.findViewById(R.id.languageDesNameText);
        this.selectedTick = itemView.findViewById(R.id.selectedLangTick);
    }
}
