/*
 * Handles clicks in the quotes fragment with two behaviours chosen by action. Action 0 navigates
 * back. Any other value sets the translation label to "Translated To" and opens the languages
 * screen.
 */
package app.ui;

import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.QuotesFragment;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import app.translate.viewmodel.TranslatorViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class QuotesClickListener implements View.OnClickListener {
    public final int action;
    public final QuotesFragment fragment;

    public QuotesClickListener(QuotesFragment quotesFragment, int i) {
        this.action = i;
        this.fragment = quotesFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        QuotesFragment quotesFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = QuotesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(quotesFragment, "this$0");
                quotesFragment.navigateBack();
                return;
            default:
                int i3 = QuotesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(quotesFragment, "this$0");
                TranslatorViewModel conversationViewModel = quotesFragment.getConversationViewModel();
                conversationViewModel.getClass();
                // The label is set before navigating, so it is already in place when the languages
                // screen opens.
                conversationViewModel.translatedFromLabel = "Translated To";
                NavDestination destination = FragmentKt.findNavController(quotesFragment).getCurrentDestination();
                // Navigation only runs while the quotes fragment is current; a second tap after
                // the first navigation finds another destination and is ignored.
                if (destination != null && destination.getId() == R.id.quotesFragment) {
                    FragmentKt.findNavController(quotesFragment).navigate(R.id.action_quotesFragment_to_languagesScreen, null);
                    return;
                }
                return;
        }
    }
}
