/*
 * Reports one tapped action of a chat row to its screen, as the row's position and an action
 * number.
 */
package app.dispatch;

/**
 * The receiver of AiChatAdapter's reply-row actions (AiTranslationScreen): 1 share, 2 copy,
 * 3 speak, 4 stop speaking, 5 thumb up, 6 thumb down.
 */
public interface ChatItemListener {
    void onChatAction(int position, int action);
}
