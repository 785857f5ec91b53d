/*
 * Single-argument callback for LocaleFragment whose behaviour depends on kind. Kind 0 handles a
 * back press by calling the fragment's navigateBack. Any other kind takes a list and puts it into
 * the fragment's LocaleAdapter.
 */
package app.locale;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.pelrebex.offline.transaltor.all.languagetranslator.locale.LocaleFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleCallback extends Lambda implements Function1 {
    public final int kind;
    public final LocaleFragment fragment;

    public LocaleCallback(LocaleFragment fragment_, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment_;

    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;

        int i = this.kind;

        LocaleFragment fragment_ = this.fragment;

        // Every branch returns Unit, so callers get no result.
        switch (i) {
            case 0:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;

                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");

                int backStable = LocaleFragment.$stable;

                fragment_.navigateBack();

                return unit;
            default:

                List list = (List) obj;

                // A null list leaves the adapter unchanged.
                if (list != null) {

                    int listStable = LocaleFragment.$stable;

                    LocaleAdapter localeAdapter = fragment_.getLocaleAdapter();

                    // Clearing before addAll makes the adapter hold exactly the new list's
                    // elements, with none left over from an earlier list.
                    localeAdapter.items.clear();

                    localeAdapter.items.addAll(list);


                    // A full rebind recomputes every row's tick and selectedPosition.
                    localeAdapter.notifyDataSetChanged();
                }
                return unit;
        }
    }
}
