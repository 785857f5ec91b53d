/*
 * Shows the bookmarked translations from history_table in a list that refreshes itself. A Room
 * LiveData query over that table is observed for the view's lifetime, and its results go to a
 * CallbackDispatcher built for this fragment. The clear button and toolbar navigation get
 * FavoriteClickListener instances told apart by their integer argument.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import app.dao.QueryTask;
import app.dao.LocalDbDao;

import app.ui.binding.FavoriteBinding;

import kotlin.jvm.functions.Function1;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ObserverAdapter;

import ui.adapter.FavoriteAdapter;

import app.ui.BaseBindingFragment;
import app.ui.FavoriteBindingInflater;
import ui.FavoriteClickListener;

public final class FavoriteFragment extends BaseBindingFragment<FavoriteBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created with the fragment rather than with the view, so the same adapter is reattached after
     * the view is recreated.
     */
    public final FavoriteAdapter adapter = new FavoriteAdapter();

    @Override
    public final Function1 getBindingInflater() {
        return FavoriteBindingInflater.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FavoriteBinding binding = (FavoriteBinding) this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
            }
        }
        FavoriteBinding binding3 = (FavoriteBinding) this.binding;
        if (binding3 != null) {
            View clearButton = binding3.clearButton;
            if (clearButton != null) {
                clearButton.setOnClickListener(new FavoriteClickListener(this, 0));
            }
        }
        FavoriteBinding binding4 = (FavoriteBinding) this.binding;
        if (binding4 != null) {
            Toolbar toolbar = binding4.toolbar;
            if (toolbar != null) {
                toolbar.setNavigationOnClickListener(new FavoriteClickListener(this, 1));
            }
        }
        LocalDbDao dao = getConversationViewModel().repository.languageDAO;
        // The query has one placeholder, so it is acquired with an argument count of 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_table WHERE bookmark_translation=?", 1);
        // only bookmarked entries
        query.bindLong(1, 1);
        // The invalidation tracker re-runs the QueryTask on every change to history_table, so a
        // bookmark added or removed elsewhere updates this list. The false argument means the
        // query runs outside a transaction.
        LiveData data = dao.database.getInvalidationTracker().createLiveData(new String[]{"history_table"}, false, new QueryTask(dao, query, 6));
        LifecycleOwner owner = getViewLifecycleOwner();
        CallbackDispatcher favoritesCallback = new CallbackDispatcher(this, 2);
        // Tied to the view lifecycle owner, so the observer goes away with the view and is not
        // stacked when the view is recreated.
        data.observe(owner, new ObserverAdapter(3, favoritesCallback));
    }
}
