/*
 * Holds one language row's binding and its adapter, so binding can reach the adapter's items and
 * locale.
 */
package app.locale;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ShimmerAdBinding;

public final class LocaleViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final LocaleAdapter adapter;
    public final ShimmerAdBinding binding;

    public LocaleViewHolder(LocaleAdapter localeAdapter, ShimmerAdBinding shimmerAdBinding) {
        // The binding's root view becomes itemView.
        super(shimmerAdBinding.rootView);

        this.adapter = localeAdapter;
        this.binding = shimmerAdBinding;
    }
}
