/*
 * Lists languages for selection. On each view creation it attaches the fragment's single adapter
 * to the recycler view and observes the conversation view model's languagesFrom through
 * ObserverAdapter and CallbackDispatcher. It then wires the toolbar navigation listener and the
 * two search listeners. Every step reads binding again and skips itself when the binding or its
 * target view is null.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.AiLanguagesScreenBinding;

import com.pelrebex.offline.translator.all.languagetranslator.R;

import dispatch.AiLanguagesAdapter;
import dispatch.AiLanguagesBinder;
import app.dispatch.CallbackDispatcher;
import dispatch.LanguageItemListener;
import dispatch.LanguagesClickListener;
import app.dispatch.ObserverAdapter;
import dispatch.SearchFocusListener;
import app.dispatch.SearchQueryListener;

import kotlin.jvm.functions.Function1;

import app.ui.BaseBindingFragment;

public final class AiLanguagesScreen extends BaseBindingFragment<AiLanguagesScreenBinding>
        implements LanguageItemListener {

    /**
     * Built with this screen as its LanguageItemListener. It is created once per fragment instance
     * and attached again to each new view.
     */
    public final AiLanguagesAdapter adapter = new AiLanguagesAdapter(this);

    @Override
    public final Function1 getBindingInflater() {
        return AiLanguagesBinder.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        AiLanguagesScreenBinding aiLanguagesScreenBinding = binding;
        if (aiLanguagesScreenBinding != null) {
            RecyclerView rvLanguages = aiLanguagesScreenBinding.languagesRecyclerView;
            if (rvLanguages != null) {
                rvLanguages.setAdapter(this.adapter);
                // Tells RecyclerView that adapter changes never change its own size, so it skips a
                // full re-layout of itself on updates.
                rvLanguages.setHasFixedSize(true);
            }
        }

        // Bound to the view lifecycle owner, so the observer is removed with the view and a
        // recreated view does not collect a second active observer.
        getConversationViewModel().languagesFrom.observe(getViewLifecycleOwner(), new ObserverAdapter(0, new CallbackDispatcher(this, 0)));

        AiLanguagesScreenBinding aiLanguagesScreenBinding1 = binding;
        if (aiLanguagesScreenBinding1 != null) {
            Toolbar toolBar = aiLanguagesScreenBinding1.toolbar;
            if (toolBar != null) {
                toolBar.setNavigationOnClickListener(new LanguagesClickListener(this, 0));
            }
        }

        AiLanguagesScreenBinding aiLanguagesScreenBinding2 = binding;
        // search_close_btn is the close button inside the appcompat SearchView layout. ivClose is
        // null when the binding or search view is missing, and both search listeners then receive
        // that null.
        ImageView ivClose = aiLanguagesScreenBinding2 != null && aiLanguagesScreenBinding2.searchView != null
                ? (ImageView) aiLanguagesScreenBinding2.searchView.findViewById(R.id.search_close_btn)
                : null;

        AiLanguagesScreenBinding aiLanguagesScreenBinding3 = binding;
        if (aiLanguagesScreenBinding3 != null) {
            SearchView searchView = aiLanguagesScreenBinding3.searchView;
            if (searchView != null) {
                searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, ivClose, 0));
            }
        }

        final AiLanguagesScreenBinding aiLanguagesScreenBinding4 = binding;
        if (aiLanguagesScreenBinding4 != null) {
            SearchView searchView2 = aiLanguagesScreenBinding4.searchView;
            if (searchView2 != null) {
                searchView2.setOnQueryTextListener(new SearchQueryListener(this, ivClose));
            }
        }
    }
}
