/*
 * Handles clicks on a chat row by reporting one of six action codes, together with the row's
 * current adapter position, to the AiTranslationScreen set as the chat adapter's listener. Kinds 0
 * to 4 send code kind + 1, and any other kind sends 6. Taps on a row whose position is -1,
 * RecyclerView.NO_POSITION, are ignored. Kinds 2 and 3 also set the adapter's speakingPosition and
 * redraw every row.
 */
package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Fixed action selector; it also decides whether speakingPosition changes.
     */
    public final int kind;
    public final ItemViewHolder holder;
    public final AiChatAdapter adapter;

    public ItemClickListener(ItemViewHolder itemViewHolder, AiChatAdapter aiChatAdapter, int kind) {
        this.kind = kind;
        this.holder = itemViewHolder;
        this.adapter = aiChatAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AiChatAdapter chatAdapter = this.adapter;
        // The holder is read as a plain ViewHolder, since only its adapter position is needed.
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (kind) {
            case 0:
                // Both checks throw NullPointerException for a null holder or adapter before any
                // position is read.
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatAdapter, "this$1");
                if (viewHolder.getAdapterPosition() != -1) {
                    // Example: a tap on the third row sends onChatAction(2, 1). The listener must
                    // be an AiTranslationScreen, or the cast throws ClassCastException.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    ((AiTranslationScreen) chatAdapter.listener).onChatAction(adapterPosition, 1);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatAdapter, "this$1");
                if (viewHolder.getAdapterPosition() != -1) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    ((AiTranslationScreen) chatAdapter.listener).onChatAction(adapterPosition, 2);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatAdapter, "this$1");
                if (viewHolder.getAdapterPosition() != -1) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    ((AiTranslationScreen) chatAdapter.listener).onChatAction(adapterPosition, 3);
                    // After the screen handles code 3, this marks the tapped row as speaking and
                    // redraws the whole list, so the previously marked row can update too.
                    chatAdapter.speakingPosition = viewHolder.getAdapterPosition();
                    chatAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatAdapter, "this$1");
                if (viewHolder.getAdapterPosition() != -1) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    ((AiTranslationScreen) chatAdapter.listener).onChatAction(adapterPosition, 4);
                    // -1 leaves no row marked as speaking.
                    chatAdapter.speakingPosition = -1;
                    chatAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatAdapter, "this$1");
                // The same position test as above, written with the constant first.
                if (-1 != viewHolder.getAdapterPosition()) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    ((AiTranslationScreen) chatAdapter.listener).onChatAction(adapterPosition, 5);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(chatAdapter, "this$1");
                if (-1 != viewHolder.getAdapterPosition()) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    ((AiTranslationScreen) chatAdapter.listener).onChatAction(adapterPosition, 6);
                }
                break;
        }
    }
}
