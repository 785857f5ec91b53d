/*
 * Click handler for LocaleFragment whose kind selects the action. Kind 0 navigates up. Any other
 * kind applies the language chosen in the fragment's LocaleAdapter: it saves the locale through
 * LocaleHelper and recreates the activity when its language differs from the saved one, then
 * navigates back.
 */
package app.locale;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.pelrebex.offline.transaltor.all.languagetranslator.locale.LocaleFragment;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleClickListener implements View.OnClickListener {
    public final int kind;
    public final LocaleFragment fragment;

    public LocaleClickListener(LocaleFragment fragment_, int i) {
        this.kind = i;
        this.fragment = fragment_;


    }

    @Override
    public final void onClick(View view) {

        int i = this.kind;
        LocaleFragment fragment_ = this.fragment;
        switch (i) {
            case 0:
                {
                    int stable = LocaleFragment.$stable;
                    Intrinsics.checkNotNullParameter(fragment_, "this$0");
                    FragmentKt.findNavController(fragment_).navigateUp();
                    return;
                }
            default:
                {
                    int stable = LocaleFragment.$stable;
                    Intrinsics.checkNotNullParameter(fragment_, "this$0");
                    // The adapter's locale is the selection to apply.
                    Locale locale = fragment_.getLocaleAdapter().locale;
                    Context context = fragment_.getContext();
                    // A detached fragment has no context, and the click then does nothing.
                    if (context != null) {
                        NavDestination destination = FragmentKt.findNavController(fragment_).getCurrentDestination();
                        // Acts only while the locale screen is the current destination, so a click
                        // arriving after navigating away does nothing.
                        if (destination != null && destination.getId() == R.id.localeFragment) {
                            // Saves the chosen locale and restarts the activity only when the language changed
                            if (!Intrinsics.areEqual(locale.getLanguage(), LocaleHelper.getPersistedLocale(fragment_.requireContext()).getLanguage())) {
                                // Saving before recreate means getPersistedLocale returns the new
                                // language afterwards.
                                LocaleHelper.persistLocale(context, locale);
                                Activity activity = fragment_.getActivity();
                                if (activity != null) {
                                    activity.recreate();
                                }
                            }
                            // Runs whether or not the language changed.
                            fragment_.navigateBack();
                        }
                    }
                    return;
                }
        }
    }
}
