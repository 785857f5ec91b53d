/*
 * Chat row holder that keeps the adapter that created it and the row's binding, and uses the
 * binding's rootView as its item view.
 */
package app.dispatch;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiViewBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final AiChatAdapter adapter;
    public final MultiViewBinding binding;

    public ItemViewHolder(AiChatAdapter aiChatAdapter, MultiViewBinding multiViewBinding) {
        super(multiViewBinding.rootView);
        this.adapter = aiChatAdapter;
        this.binding = multiViewBinding;
    }
}
