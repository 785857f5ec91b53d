/*
 * Holds an ItemMessageBinding row; selection display and click wiring are inherited from
 * SelectableViewHolder.
 */
package ui.adapter;

import databinding.ItemMessageBinding;

public final class MessageViewHolder extends SelectableViewHolder {

    public MessageViewHolder(ConversationAdapter conversationAdapter, ItemMessageBinding binding) {
        super(conversationAdapter, binding);
    }
}
