package ui.adapter;

/** What a conversation row's icons do (ConversationScreen): 1 share, 2 copy, 3 speak, 4 stop. */
public interface ItemActionListener {
    /**
     * Called with the row's position and one of the codes 1 to 4.
     */
    void onMessageAction(int position, int listenerType);
}
