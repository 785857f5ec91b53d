/*
 * Lists every row of history_table in ascending history_id order and keeps the list current
 * through a Room LiveData query observed for the view's lifetime. Query results are handed to a
 * CallbackDispatcher built for this fragment. The adapter, created with the fragment and given
 * this screen as its HistoryListener, renders the rows. The toolbar navigation and clear button
 * get HistoryClickListener instances told apart by their integer argument.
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

import java.util.ArrayList;

import app.ui.binding.HistoryBinding;

import ui.adapter.HistoryListener;
import ui.adapter.HistoryAdapter;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ObserverAdapter;

import app.ui.BaseBindingFragment;
import app.ui.HistoryBindingInflater;
import ui.HistoryClickListener;

import kotlin.jvm.functions.Function1;

public final class HistoryScreen extends BaseBindingFragment<HistoryBinding> implements HistoryListener {
    public static final int DEFAULT_VALUE = 0;
    public final HistoryAdapter adapter;
    public final ArrayList historyItems;

    public HistoryScreen() {
        // The adapter receives this fragment as its listener, so row events come back here. Both
        // fields live as long as the fragment, not the view.
        this.adapter = new HistoryAdapter(this);
        this.historyItems = new ArrayList<>();
    }

    @Override
    public final Function1 getBindingInflater() {
        return HistoryBindingInflater.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        HistoryBinding binding = (HistoryBinding) this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
                // The same adapter is reattached whenever the view is recreated. Fixed size lets
                // the list skip relayout when items change.
                recyclerView.setAdapter(adapter);
            }
        }
        HistoryBinding binding3 = (HistoryBinding) this.binding;
        if (binding3 != null) {
            Toolbar toolbar = binding3.toolbar;
            if (toolbar != null) {
                toolbar.setNavigationOnClickListener(new HistoryClickListener(this, 0));
            }
        }
        HistoryBinding binding4 = (HistoryBinding) this.binding;
        if (binding4 != null) {
            View clearButton = binding4.clearButton;
            if (clearButton != null) {
                clearButton.setOnClickListener(new HistoryClickListener(this, 1));
            }
        }
        LocalDbDao dao = getConversationViewModel().repository.languageDAO;
        // No bind arguments are needed. Ascending history_id puts the oldest entry first, for
        // example ids 3, 7, 9 in that order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from history_table order by history_id ASC", 0);
        // Room's invalidation tracker re-runs the QueryTask whenever history_table changes. The
        // false argument means it runs outside a transaction.
        LiveData data = dao.database.getInvalidationTracker().createLiveData(new String[]{"history_table"}, false, new QueryTask(dao, query, 2));
        LifecycleOwner owner = getViewLifecycleOwner();
        CallbackDispatcher historyCallback = new CallbackDispatcher(this, 3);
        // Observed with the view lifecycle owner, so a recreated view does not leave a second live
        // observer behind.
        data.observe(owner, new ObserverAdapter(4, historyCallback));
    }
}
