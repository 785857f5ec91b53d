/*
 * Handles the answer for one question, which is found again by the chatTime given when the
 * callback was made. It updates the free-question counter in the repository's SharedPreferences on
 * the calling thread. It then hands the database write to an IO coroutine in the view model's
 * scope and shows the send layout again without waiting for that write.
 */
package app.dispatch;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;

import app.translate.viewmodel.TranslatorViewModel;
import app.ui.binding.AiScreenBinding;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives the AI's answer to the question asked at chatTime (on the main thread): the answer
 * replaces the waiting row (UPDATE ai_chat by its time, as a reply row), a user who is not premium
 * has used one more free question (ai_chat_limit), and the send button comes back.
 */
public final class AnswerCallback extends Lambda implements Function1 {
    /** The view type of a row that holds its answer (AiChatAdapter shows it as a reply). */
    public static final int REPLY_VIEW_TYPE = 2;

    public final AiTranslationScreen screen;
    public final long chatTime;

    public AnswerCallback(AiTranslationScreen screen, long chatTime) {
        super(1);
        this.screen = screen;
        this.chatTime = chatTime;
    }

    @Override
    public final Object invoke(Object value) {
        String answer = (String) value;
        TranslatorViewModel viewModel = screen.getConversationViewModel();
        // Premium users skip the counter; for others a missing ai_chat_limit reads as 0, so the
        // first answer stores 1.
        if (!screen.getHistoryViewModel().isPremium()) {
            SharedPreferences preferences = viewModel.repository.preferences.preferences;
            // apply updates the in-memory value at once and writes it to disk in the background.
            preferences.edit().putInt("ai_chat_limit", preferences.getInt("ai_chat_limit", 0) + 1).apply();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            viewModel.repository.languageDAO.updateAiReply(answer, REPLY_VIEW_TYPE, chatTime);
            return Unit.INSTANCE;
        });
        AiScreenBinding binding = screen.binding;
        // A null binding skips only the send-layout step; the counter and the database update have
        // already been started.
        if (binding != null) {
            AppUtils.setVisible(binding.sendLayout);
        }
        return Unit.INSTANCE;
    }
}
