/*
 * The inflated header root is itself the TextView, so the title and the item view are one object.
 */
package ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A day header of history ("Today, ...", "Yesterday, ..." or the date). */
public final class HistoryHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public HistoryHeaderViewHolder(TextView title) {
        super(title);
        this.title = title;
    }
}
