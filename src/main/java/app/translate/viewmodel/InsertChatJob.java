/*
 * A suspend block that writes one Chat row through the repository's DAO. create copies the view
 * model and the row into a fresh instance for each start, and invoke builds that instance and runs
 * invokeSuspend straight away. The insert has no suspension point, so the block finishes in a
 * single step.
 */
package app.translate.viewmodel;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Keeps one conversation row (said and translated) in chat_tb; run on IO. */
public final class InsertChatJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final Chat chat;

    public InsertChatJob(TranslatorViewModel viewModel, Chat chat, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.chat = chat;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new InsertChatJob(this.viewModel, this.chat, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((InsertChatJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        // A resume value that carries a failure is rethrown here, so the insert is skipped in that
        // case.
        ResultKt.throwOnFailure(value);
        this.viewModel.repository.languageDAO.insertChat(this.chat);
        return Unit.INSTANCE;
    }
}
