/*
 * Clears the AI chat once the user has confirmed. Speech is stopped and the adapter's speaking
 * marker is reset at once, on the calling thread. The table delete is then launched on the IO
 * dispatcher in the view model's scope, so invoke returns before the rows are gone.
 */
package app.dispatch;

import androidx.lifecycle.ViewModelKt;

import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;

import app.flags.TranslationActions;
import app.translate.viewmodel.TranslatorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Confirmed "clear chat" (kind 0): stops speaking and deletes every row of ai_chat. */
public final class ClearChatCallback implements Function0<Unit> {
    public final AiTranslationScreen screen;
    public final int kind;

    public ClearChatCallback(AiTranslationScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Stopping first makes TranslationActions post onSpeakDone to whichever screen was
        // speaking, before its rows are deleted.
        TranslationActions.stop();
        // -1 means no row is speaking, so a position into the deleted rows is not left behind.
        screen.getChatAdapter().speakingPosition = -1;
        TranslatorViewModel viewModel = screen.getConversationViewModel();
        // Launched in viewModelScope, so the delete is cancelled with the view model, and on IO so
        // the database call stays off the calling thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            viewModel.repository.languageDAO.clearAiChats();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
