/*
 * Holds one language row whose whole item view is a single TextView, so itemView and nameView are
 * the same object.
 */
package dispatch;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of AiLanguagesAdapter: the language name. */
public final class AiLanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public AiLanguageViewHolder(TextView nameView) {
        super(nameView);
        this.nameView = nameView;
    }
}
