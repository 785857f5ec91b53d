/*
 * Lists the stored quotes in an expandable list through a ResultBinder of kind 1. The list is
 * filled once from repository.quotes rather than observed, and a GroupExpandListener keeps the
 * open group in expandedGroup. The toolbar and the language button use QuotesClickListener kinds 0
 * and 1, and the system back press goes through CallbackDispatcher kind 6.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.navigation.fragment.FragmentKt;

import app.dispatch.CallbackDispatcher;
import app.ui.BaseBindingFragment;
import app.ui.GroupExpandListener;
import app.ui.QuotesBindingInflater;
import app.ui.QuotesClickListener;
import app.ui.binding.QuotesBinding;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import ui.adapter.QuotesHost;
import ui.adapter.ResultBinder;

/**
 * The famous quotes (TranslatorRepository.quotes): a quote opens its translation from English into
 * the target language, one quote at a time; the target-language button picks another language.
 */
public final class QuotesFragment extends BaseBindingFragment<QuotesBinding> implements QuotesHost {
    /** Unused marker that the quotes listeners read. */
    public static final int DEFAULT_VALUE = 0;
    public static final int CLASS_FLAGS = 0;

    /** The open group (GroupExpandListener kind 1), -1 for none. */
    public int expandedGroup = -1;

    public final ResultBinder adapter = new ResultBinder(this, 1);

    @Override
    public Function1<LayoutInflater, QuotesBinding> getBindingInflater() {
        return QuotesBindingInflater.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QuotesBinding binding = this.binding;
        // Reset with every new view, so no group index from an earlier list survives.
        expandedGroup = -1;
        binding.toolbar.setNavigationOnClickListener(new QuotesClickListener(this, 0));
        // The label is set once here and changes only when the view is created again.
        binding.outputLanguageName.setText(getConversationViewModel().getLanguageNameTo());
        binding.outputLanguageName.setOnClickListener(new QuotesClickListener(this, 1));
        AppUtils.setGone(binding.adContainer);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnGroupExpandListener(new GroupExpandListener(this, 1));
        // Passed as a plain list, not LiveData, so changes to repository.quotes after this call do
        // not reach the screen.
        adapter.updateList(getConversationViewModel().repository.quotes);
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new CallbackDispatcher(this, 6));
    }

    public final void navigateBack() {
        // Goes up the navigation stack with no other cleanup.
        FragmentKt.findNavController(this).navigateUp();
    }
}
