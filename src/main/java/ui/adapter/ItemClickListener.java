/*
 * Handles clicks on a conversation row and on its icons, with kind choosing the action. Kind 0 is
 * the row click. In selection mode it toggles the row's position in the adapter's selected set,
 * leaves selection mode once the set is empty, and redraws that row; otherwise it does nothing.
 * Kinds 1 to 4 send the row position and the kind to the adapter's action listener and ignore rows
 * with position -1. Kind 3 also makes the row active and kind 4 clears the active row, each
 * redrawing the whole list.
 */
package ui.adapter;

import android.view.View;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * As wired in SelectableViewHolder.bindSelection: 0 for the row, 1 and 2 for the two action
     * icons, 3 for the start icon and 4 for the stop icon.
     */
    public final int kind;

    public final SelectableViewHolder holder;

    public final ConversationAdapter adapter;

    public ItemClickListener(SelectableViewHolder selectableViewHolder, ConversationAdapter conversationAdapter, int kind) {
        this.kind = kind;
        this.holder = selectableViewHolder;
        this.adapter = conversationAdapter;
    }

    public ItemClickListener(ConversationAdapter conversationAdapter, SelectableViewHolder selectableViewHolder) {
        this.kind = 0;
        this.adapter = conversationAdapter;
        this.holder = selectableViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SelectableViewHolder selectableViewHolder = this.holder;
        ConversationAdapter conversationAdapter = this.adapter;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(conversationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(selectableViewHolder, "this$1");
                if (conversationAdapter.selectionMode) {
                    int adapterPosition = selectableViewHolder.getAdapterPosition();
                    Set<Integer> set = conversationAdapter.selectedPositions;
                    // add returns false when the position is already present, so clicking a
                    // selected row removes it; clicking row 3 while {3, 5} are selected leaves
                    // {5}.
                    if (!set.add(Integer.valueOf(adapterPosition))) {
                        set.remove(Integer.valueOf(adapterPosition));
                    }
                    // Deselecting the last selected row turns selection mode off before the row is
                    // redrawn.
                    if (set.isEmpty()) {
                        conversationAdapter.setSelectionMode(false);
                    }
                    conversationAdapter.notifyItemChanged(adapterPosition);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(selectableViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(conversationAdapter, "this$1");
                // getAdapterPosition returns -1 while the holder has no position in the adapter,
                // and such clicks are dropped.
                if (selectableViewHolder.getAdapterPosition() != -1) {
                    ((ConversationScreen) conversationAdapter.actionListener).onMessageAction(selectableViewHolder.getAdapterPosition(), 1);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(selectableViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(conversationAdapter, "this$1");
                if (selectableViewHolder.getAdapterPosition() != -1) {
                    ((ConversationScreen) conversationAdapter.actionListener).onMessageAction(selectableViewHolder.getAdapterPosition(), 2);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(selectableViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(conversationAdapter, "this$1");
                if (selectableViewHolder.getAdapterPosition() != -1) {
                    ((ConversationScreen) conversationAdapter.actionListener).onMessageAction(selectableViewHolder.getAdapterPosition(), 3);
                    // Storing this position makes bindSelection show the stop icon on this row and
                    // the start icon on all other rows once the list is redrawn.
                    conversationAdapter.activePosition = selectableViewHolder.getAdapterPosition();
                    conversationAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(selectableViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(conversationAdapter, "this$1");
                if (selectableViewHolder.getAdapterPosition() != -1) {
                    ((ConversationScreen) conversationAdapter.actionListener).onMessageAction(selectableViewHolder.getAdapterPosition(), 4);
                    // -1 equals no valid row position, so every row with a position shows its
                    // start icon again.
                    conversationAdapter.activePosition = -1;
                    conversationAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
