/*
 * Base holder for conversation rows; it draws the adapter's selection and active-row state and
 * wires the row's listeners. bindSelection shows a selected or unselected icon and tints a
 * selected row in selection mode, and it shows either the start or the stop icon by comparing the
 * adapter's active position with this row. It then attaches new long-click and click listeners,
 * whose kinds 0 to 4 tell ItemClickListener which action to run.
 */
package ui.adapter;

import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import app.util.AppUtils;

public abstract class SelectableViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared adapter whose selectionMode, selectedPositions and activePosition drive bindSelection
     * and are changed by the listeners.
     */
    public final ConversationAdapter adapter;

    public final ViewBinding binding;

    public SelectableViewHolder(ConversationAdapter conversationAdapter, ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.adapter = conversationAdapter;
        this.binding = viewBinding;
    }

    public final void bindSelection(AppCompatImageView selectionIcon, AppCompatImageView startIcon, AppCompatImageView stopIcon, AppCompatImageView firstActionIcon, AppCompatImageView secondActionIcon, ConstraintLayout constraintLayout) {
        ConversationAdapter conversationAdapter = this.adapter;
        // Colour 0 is fully transparent, so rows outside selection mode and unselected rows have
        // no tint; only selected rows in selection mode get the colour parsed below.
        int backgroundColor = 0;
        if (conversationAdapter.selectionMode) {
            AppUtils.setVisible(selectionIcon);
            selectionIcon.setImageResource(conversationAdapter.selectedPositions.contains(Integer.valueOf(getAdapterPosition())) ? R.drawable.selected : R.drawable.unselected);
            if (conversationAdapter.selectedPositions.contains(Integer.valueOf(getAdapterPosition()))) {
                backgroundColor = Color.parseColor("#D0E0D8");
            }
        } else {
            AppUtils.setGone(selectionIcon);
        }
        constraintLayout.setBackgroundColor(backgroundColor);
        // the active item shows the stop icon instead of the start icon
        if (conversationAdapter.activePosition == getAdapterPosition()) {
            AppUtils.setInvisible(startIcon);
            AppUtils.setVisible(stopIcon);
        } else {
            AppUtils.setInvisible(stopIcon);
            AppUtils.setVisible(startIcon);
        }
        // The listeners keep this holder and read its adapter position when clicked, not when
        // bound, so they follow the row if it moves.
        this.itemView.setOnLongClickListener(new SelectionLongClickListener(conversationAdapter, this));
        this.itemView.setOnClickListener(new ItemClickListener(conversationAdapter, this));
        firstActionIcon.setOnClickListener(new ItemClickListener(this, conversationAdapter, 1));
        secondActionIcon.setOnClickListener(new ItemClickListener(this, conversationAdapter, 2));
        startIcon.setOnClickListener(new ItemClickListener(this, conversationAdapter, 3));
        stopIcon.setOnClickListener(new ItemClickListener(this, conversationAdapter, 4));
    }
}
