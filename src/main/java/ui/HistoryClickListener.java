/*
 * Handles the history screen's two buttons. Action 0 navigates up; any other action asks for
 * confirmation and then clears the history table on the IO dispatcher within the view model's
 * scope.
 */
package ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import app.dao.LocalDbDao;
import app.translate.viewmodel.TranslatorViewModel;
import app.util.AppUtils;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HistoryScreen;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** History's buttons: 0 back; 1 clear all, after the delete confirmation. */
public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryScreen screen;
    public final int action;

    public HistoryClickListener(HistoryScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        HistoryScreen historyScreen = this.screen;
        // Only 0 goes back, while 1 and every other value take the clear path, the reverse of
        // FavoriteClickListener's numbering.
        if (this.action == 0) {
            FragmentKt.findNavController(historyScreen).navigateUp();
            return;
        }
        Context context = historyScreen.getContext();
        if (context == null) {
            return;
        }
        TranslatorViewModel viewModel = historyScreen.getConversationViewModel();
        // Captured before the dialog opens, so the confirm callback holds the DAO itself rather
        // than the screen.
        LocalDbDao dao = viewModel.repository.languageDAO;
        // The list observes history_table, so it empties itself once the rows are deleted.
        AppUtils.showDeleteDialog(context, () -> {
            // The view-model scope lets the deletion finish even if the screen is left after
            // confirming, and IO keeps the query off the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                dao.clearHistory();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
