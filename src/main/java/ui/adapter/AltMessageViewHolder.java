/*
 * Holds an ItemAltMessageBinding row; selection display and click wiring are inherited from
 * SelectableViewHolder.
 */
package ui.adapter;

import databinding.ItemAltMessageBinding;

public final class AltMessageViewHolder extends SelectableViewHolder {

    public AltMessageViewHolder(ConversationAdapter conversationAdapter, ItemAltMessageBinding binding) {
        super(conversationAdapter, binding);
    }
}
