/*
 * Binds chat rows to one of two layouts chosen by the row's type and keeps the selection state
 * used while binding. Switching selection mode calls onItemAction with the new mode and then
 * redraws every row. The holders are built with this adapter and set up their icons and row layout
 * through bindSelection.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import databinding.ItemAltMessageBinding;
import databinding.ItemMessageBinding;
import kotlin.jvm.functions.Function1;

/**
 * The conversation's chat rows (chat_tb, oldest first). A row spoken from the source side
 * (viewType 1) shows as a message, one from the target side (2) as the other side's message. A
 * long press starts selection mode (selectionMode, selectedPositions), reported to the screen
 * through onItemAction; activePosition is the row being spoken, -1 for none.
 */
public final class ConversationAdapter extends RecyclerView.Adapter<SelectableViewHolder> {
    public final ItemActionListener actionListener;
    /**
     * A raw list of Chat objects; every access casts, so anything else in it fails when bound.
     */
    public final ArrayList items = new ArrayList();
    /**
     * An insertion-ordered set: each position is held at most once, and iteration follows the
     * order in which rows were picked.
     */
    public final Set<Integer> selectedPositions = new LinkedHashSet<>();
    public boolean selectionMode;
    public int activePosition = -1;
    /**
     * May stay null; setSelectionMode then only redraws without telling anyone.
     */
    public Function1 onItemAction;

    public ConversationAdapter(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /** Enters or leaves selection mode; every row is drawn again and the screen is told. */
    public final void setSelectionMode(boolean selecting) {
        this.selectionMode = selecting;
        if (this.onItemAction != null) {
            this.onItemAction.invoke(Boolean.valueOf(selecting));
        }
        // A full redraw is needed because every visible row's icons are bound again for the new
        // mode.
        notifyDataSetChanged();
    }

    /** Sets selection mode again after the selection has changed from outside (cleared). */
    public final void refresh(boolean selecting) {
        setSelectionMode(selecting);
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 2, including 0, is drawn as a source-side message.
        return ((Chat) this.items.get(position)).getTypeView() == 2 ? 2 : 1;
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            return new AltMessageViewHolder(this, ItemAltMessageBinding.inflate(inflater, parent, false));
        }
        return new MessageViewHolder(this, ItemMessageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position) {
        Chat chat = (Chat) this.items.get(position);
        // The layout is picked from the holder's binding class rather than the view type; both
        // branches fill the same fields because the two bindings are separate classes with
        // matching views.
        if (holder.binding instanceof ItemAltMessageBinding) {
            ItemAltMessageBinding row = (ItemAltMessageBinding) holder.binding;
            row.senderText.setText(chat.getSenderChat());
            row.receiverText.setText(chat.getReceiverChat());
            holder.bindSelection(row.selectIcon, row.speakIcon, row.stopIcon, row.shareIcon, row.copyIcon, row.rowLayout);
        } else {
            ItemMessageBinding row = (ItemMessageBinding) holder.binding;
            row.senderText.setText(chat.getSenderChat());
            row.receiverText.setText(chat.getReceiverChat());
            holder.bindSelection(row.selectIcon, row.speakIcon, row.stopIcon, row.shareIcon, row.copyIcon, row.rowLayout);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
