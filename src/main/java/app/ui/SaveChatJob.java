/*
 * Finishes a conversation turn on the screen side. A non-empty message is stored as a Chat through
 * InsertChatJob, an empty one brings up a limited-internet toast, and the progress bar is hidden
 * in both cases. create clones the job with a new continuation, and invoke runs the clone's body
 * at once because nothing in it suspends. The database write runs in the TranslatorViewModel's
 * scope on Dispatchers.IO, so this body only schedules it.
 */
package app.ui;


import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;
import app.translate.viewmodel.InsertChatJob;
import app.ui.binding.ConversationBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import app.translate.viewmodel.TranslatorViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveChatJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String messageText;
    public final ConversationScreen conversationScreen;
    public final String targetLanguage;

    public SaveChatJob(String messageText, ConversationScreen conversationScreen, String targetLanguage, Continuation continuation) {
        super(2, continuation);
        this.messageText = messageText;
        this.conversationScreen = conversationScreen;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConversationScreen conversationScreen = this.conversationScreen;
        return new SaveChatJob(this.messageText, this.conversationScreen, this.targetLanguage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SaveChatJob saveChatJob = (SaveChatJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveChatJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only a length of zero takes the toast branch; a message of spaces is still saved.
        if (this.messageText.length() > 0) {
            ConversationScreen conversationScreen = this.conversationScreen;
            TranslatorViewModel conversationViewModel = conversationScreen.getConversationViewModel();
            // The timestamp and the screen's currentMode are read when this body runs, not when
            // the job was created.
            Chat chat = new Chat(this.targetLanguage, this.messageText, System.currentTimeMillis(), conversationScreen.currentMode, 0, 16, null);
            conversationViewModel.getClass();
            // Launched in viewModelScope, so the insert keeps running even if the fragment's view
            // is destroyed first.
            BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertChatJob(conversationViewModel, chat, null));
        } else {
            Context context = this.conversationScreen.getContext();
            // A detached fragment has no context, so the toast is skipped without error.
            if (context != null) {
                String string = this.conversationScreen.getString(R.string.you_have_limited_internet);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.you_have_limited_internet)");
                AppUtils.showToast(context, string);
            }
        }
        // Runs after either branch; the binding check makes it do nothing once onDestroyView has
        // cleared the binding.
        ConversationBinding conversationBinding = (ConversationBinding) this.conversationScreen.binding;
        View view = conversationBinding != null ? conversationBinding.progressBar : null;
        if (view != null) {
            view.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
