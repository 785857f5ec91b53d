/*
 * Starts selection mode on a long press, with the pressed row as the first selected position. If
 * selection mode is already on, the press changes nothing. onLongClick returns true in both cases,
 * so the long press counts as handled.
 */
package ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionLongClickListener implements View.OnLongClickListener {

    public final ConversationAdapter adapter;

    public final SelectableViewHolder holder;

    public SelectionLongClickListener(ConversationAdapter conversationAdapter, SelectableViewHolder selectableViewHolder) {
        this.adapter = conversationAdapter;
        this.holder = selectableViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ConversationAdapter conversationAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(conversationAdapter, "this$0");
        SelectableViewHolder selectableViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(selectableViewHolder, "this$1");
        if (!conversationAdapter.selectionMode) {
            conversationAdapter.selectedPositions.add(Integer.valueOf(selectableViewHolder.getAdapterPosition()));
            conversationAdapter.setSelectionMode(true);
        }
        return true;
    }
}
