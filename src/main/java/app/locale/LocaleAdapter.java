/*
 * Shows the languages in a RecyclerView, one row per LanguageModel, and marks the row whose code
 * matches the adapter's locale with a tick. Rows are created in onCreateViewHolder from
 * locale_item and filled in onBindViewHolder, which also records the matching row in
 * selectedPosition. The item list is filled from outside through the public items field, and the
 * fragment's done click reads locale as the selection.
 */
package app.locale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.dialog.ClickListener;
import app.ui.binding.ShimmerAdBinding;

import com.bumptech.glide.Glide;
import com.pelrebex.offline.transaltor.all.languagetranslator.locale.LocaleFragment;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleAdapter extends RecyclerView.Adapter<LocaleViewHolder> {
    public final LocaleListener localeListener;
    public Locale locale;
    /**
     * -1 means no bound row has matched locale yet. Binding only ever sets it and never resets it,
     * so it keeps the last matching position bound.
     */
    public int selectedPosition;

    
    /**
     * LocaleCallback clears and refills this list in place, then notifies the adapter.
     */
    public final ArrayList<LanguageModel> items;

    public LocaleAdapter(LocaleFragment localeFragment, Locale locale) {
        Intrinsics.checkNotNullParameter(localeFragment, "localeListener");
        this.localeListener = localeFragment;
        this.locale = locale;
        this.selectedPosition = -1;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(LocaleViewHolder localeViewHolder, int i) {
        Intrinsics.checkNotNullParameter(localeViewHolder, "holder");
        // Items are read through the holder's adapter, which is this adapter for holders made in
        // onCreateViewHolder.
        ShimmerAdBinding shimmerAdBinding = localeViewHolder.binding;
        LocaleAdapter adapter = localeViewHolder.adapter;
        ((AppCompatTextView) shimmerAdBinding.shimmerBody).setText(adapter.items.get(i).languageName);
        ((AppCompatTextView) shimmerAdBinding.shimmerAdNotificationView).setText(adapter.items.get(i).nickName);

         // countryFlag is passed to Glide as a resource id and loaded into the row's image view.
         Glide.with(localeViewHolder.itemView.getContext())
                .load(adapter.items.get(i).countryFlag)
                .into((AppCompatImageView) shimmerAdBinding.shimmerMediaView);




        // Shows the tick on the row of the current language and remembers its position
        if (Intrinsics.areEqual(adapter.locale.getLanguage(), adapter.items.get(i).languageCode)) {
            adapter.selectedPosition = i;
            // 0 and 4 are View.VISIBLE and View.INVISIBLE; invisible keeps the tick's space, so
            // the row layout does not shift.
            shimmerAdBinding.shimmerPrimary.setVisibility(0);
        } else {
            shimmerAdBinding.shimmerPrimary.setVisibility(4);
        }
        // A new listener is set on every bind because a recycled holder may now show a different
        // row.
        localeViewHolder.itemView.setOnClickListener(new ClickListener(localeViewHolder, 8, adapter));
    }

    @Override
    public final LocaleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        // Inflated against the parent for its layout parameters but not attached, since
        // RecyclerView attaches rows itself.
        View inflate = from.inflate(R.layout.locale_item, viewGroup, false);

        // i2 follows the lookup in progress, so the exception below names the first missing view.
        int i2 = R.id.languageDesNameText;

        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.languageDesNameText);


        if (appCompatTextView != null) {

            i2 = R.id.languageIcon;

            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.languageIcon);


            if (appCompatImageView != null) {

                i2 = R.id.languageNameText;

                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.languageNameText);


                if (appCompatTextView2 != null) {

                    i2 = R.id.selectedLangTick;

                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.selectedLangTick);


                    if (appCompatImageView2 != null) {

                        // All four child views were found; they and the root go into the row
                        // binding that the holder keeps.
                        return new LocaleViewHolder(this, new ShimmerAdBinding((ConstraintLayout) inflate, appCompatTextView, appCompatImageView, appCompatTextView2, appCompatImageView2));

                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i2);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
