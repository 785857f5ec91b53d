/*
 * Shows one phrase category as an expandable list. onViewCreated sets the title and the
 * target-language label, attaches a ResultBinder of kind 0 and feeds it every categoryPhrases
 * update. A GroupExpandListener keeps the open group in expandedGroup. The list calls back through
 * PhrasesHost.speakPhrase to read a translation aloud. Leaving by toolbar, by back or by pause
 * stops speech.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.navigation.fragment.FragmentKt;

import app.dispatch.CallbackDispatcher;
import app.flags.TranslationActions;
import app.translate.viewmodel.TranslatorViewModel;
import app.ui.BaseBindingFragment;
import app.ui.GroupExpandListener;
import app.ui.PhrasesBindingInflater;
import app.ui.binding.PhrasesBinding;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import ui.adapter.PhrasesHost;
import ui.adapter.ResultBinder;

/**
 * The phrases of one category (its title comes as the argument category_title): a phrase opens its
 * translation from English into the target language (shown on the button), one phrase at a time.
 * The phrases are the ones CategoryLoadBlock publishes in TranslatorViewModel.categoryPhrases.
 */
public final class PhrasesFragment extends BaseBindingFragment<PhrasesBinding> implements PhrasesHost {
    /** Unused marker that CallbackDispatcher reads. */
    public static final int CLASS_FLAGS = 0;

    /** The open group (GroupExpandListener kind 0), -1 for none. */
    public int expandedGroup = -1;

    /**
     * QuotesFragment builds the same class with kind 1, so this number is what tells the two
     * screens apart.
     */
    public final ResultBinder adapter = new ResultBinder(this, 0);

    @Override
    public Function1<android.view.LayoutInflater, PhrasesBinding> getBindingInflater() {
        return PhrasesBindingInflater.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhrasesBinding binding = this.binding;
        TranslatorViewModel viewModel = getConversationViewModel();
        // Reset on every new view, because the fragment can outlive its view and a group index
        // from the old list would not match the new one.
        expandedGroup = -1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, the layout's own title stays.
            binding.toolbar.setTitle(arguments.getString("category_title"));
        }
        binding.toolbar.setNavigationOnClickListener(v -> navigateBack());
        // Read once per view, so a target language changed elsewhere appears only when the view is
        // created again.
        binding.outputLanguageName.setText(viewModel.getLanguageNameTo());
        AppUtils.setGone(binding.adContainer);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnGroupExpandListener(new GroupExpandListener(this, 0));
        // Observed with the view lifecycle, so each view gets one observer, and LiveData hands it
        // the current phrases as soon as it is active.
        viewModel.categoryPhrases.observe(getViewLifecycleOwner(), adapter::updateList);
        // CallbackDispatcher kind 5 takes the system back press while this view is alive.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new CallbackDispatcher(this, 5));
    }

    public final void navigateBack() {
        TranslationActions.stop();
        FragmentKt.findNavController(this).navigateUp();
    }

    /** Speaks a translated phrase in the target language. */
    @Override
    public void speakPhrase(String text) {
        // Returns silently when detached, before requireContext or requireActivity could throw.
        if (getActivity() == null) {
            return;
        }
        // text must not be null. An empty translation shows a toast instead of speaking nothing.
        if (text.isEmpty()) {
            AppUtils.showToast(requireContext(), getString(com.pelrebex.offline.translator.all.languagetranslator.R.string.result_empty));
            return;
        }
        // No LogTarget is passed, so this screen receives no start or end events from speech.
        TranslationActions.speak(requireActivity(), text, getConversationViewModel().getLanguageCodeTo(), null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Speech also stops whenever the screen leaves the foreground.
        TranslationActions.stop();
    }
}
