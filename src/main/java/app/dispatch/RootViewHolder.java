/*
 * Keeps a RootSwitchBinding for a RecyclerView row; the item view is binding.container, which must
 * be a LinearLayoutCompat or the constructor's cast throws.
 */
package app.dispatch;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RootSwitchBinding;

public final class RootViewHolder extends RecyclerView.ViewHolder {

    public final RootSwitchBinding binding;

    public RootViewHolder(RootSwitchBinding rootSwitchBinding) {
        super((LinearLayoutCompat) rootSwitchBinding.container);
        this.binding = rootSwitchBinding;
    }
}
