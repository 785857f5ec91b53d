/*
 * A one-shot suspend block that stores a single AIChat through the DAO's insertAIChat. create
 * makes a fresh instance with the same view model and row for each start. invokeSuspend runs the
 * insert without suspending, so the block ends when the DAO call returns, and any exception from
 * it goes to the launching scope.
 */
package app.translate.viewmodel;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Inserts one AI chat row (a question waiting for its answer) into ai_chat. */
public final class SaveChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final AIChat chat;

    public SaveChatCoroutine(TranslatorViewModel viewModel, AIChat chat, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.chat = chat;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new SaveChatCoroutine(this.viewModel, this.chat, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((SaveChatCoroutine) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        // When the resume value carries a failure it is rethrown here, so no row is inserted.
        ResultKt.throwOnFailure(value);
        this.viewModel.repository.languageDAO.insertAIChat(this.chat);
        return Unit.INSTANCE;
    }
}
