/*
 * Deletes conversation rows once the user has confirmed. invoke first maps the adapter's selected
 * positions to Chat objects on the calling thread. It then launches the write on the IO dispatcher
 * in the view model's scope, and finally clears the selection and refreshes the adapter without
 * waiting for the write. An empty list of gathered rows clears the whole table; otherwise only
 * those rows are deleted.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;

import app.dao.LocalDbDao;
import app.translate.viewmodel.TranslatorViewModel;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ui.adapter.ConversationAdapter;

/**
 * The conversation's delete, once confirmed (ConversationClickListener 6): the selected rows go
 * from chat_tb, or every row when none is selected; selection mode ends. The list follows the
 * table.
 */
public final class ConversationAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConversationScreen screen;
    public final int kind;

    public ConversationAction(ConversationScreen screen, int kind) {
        super(0);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ConversationAdapter adapter = this.screen.getAdapter();
        // The rows are gathered before the launch because the selection is cleared at the end of
        // invoke. The coroutine sees only this captured list.
        List<Chat> selected = new ArrayList<>();
        for (Integer position : adapter.selectedPositions) {
            // Positions outside the current item list are skipped. If every selected position is
            // skipped, the list stays empty and the branch below clears the table.
            if (position >= 0 && position < adapter.items.size()) {
                selected.add((Chat) adapter.items.get(position));
            }
        }
        TranslatorViewModel viewModel = this.screen.getConversationViewModel();
        LocalDbDao dao = viewModel.repository.languageDAO;
        // launch returns at once, so the lines after it run before the delete on IO has finished.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            if (selected.isEmpty()) {
                dao.clearChats();
            } else {
                dao.deleteChats(selected);
            }
            return Unit.INSTANCE;
        });
        // The selection is cleared before refresh(false), so the refresh sees no selected
        // positions.
        adapter.selectedPositions.clear();
        adapter.refresh(false);
        return Unit.INSTANCE;
    }
}
