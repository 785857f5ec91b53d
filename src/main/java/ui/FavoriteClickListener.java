/*
 * Handles the favourites screen's two buttons. Any action other than 0 navigates up. Action 0 asks
 * for confirmation and, once the user confirms, deletes the bookmarked rows on the IO dispatcher
 * within the view model's scope.
 */
package ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import app.dao.LocalDbDao;
import app.translate.viewmodel.TranslatorViewModel;
import app.util.AppUtils;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.FavoriteFragment;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Favourites' buttons: 0 clear, after the delete confirmation (the bookmarked rows are deleted:
 * "delete from history_table where bookmark_translation=?"); 1 back.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoriteFragment screen;
    public final int action;

    public FavoriteClickListener(FavoriteFragment screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        FavoriteFragment favoriteFragment = this.screen;
        // Every non-zero action goes back, not only 1.
        if (this.action != 0) {
            FragmentKt.findNavController(favoriteFragment).navigateUp();
            return;
        }
        Context context = favoriteFragment.getContext();
        // A fragment with no context cannot show the dialog, so the click is ignored.
        if (context == null) {
            return;
        }
        // The view model and DAO are captured before the dialog opens, so the confirmed deletion
        // does not need the fragment itself.
        TranslatorViewModel viewModel = favoriteFragment.getConversationViewModel();
        LocalDbDao dao = viewModel.repository.languageDAO;
        AppUtils.showDeleteDialog(context, () -> {
            // The view-model scope lets the deletion finish if the screen closes after confirming,
            // and IO keeps the database call off the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                // Passing true selects the bookmarked rows.
                dao.deleteBookmarked(true);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
