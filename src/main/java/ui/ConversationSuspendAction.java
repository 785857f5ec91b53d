/*
 * Coroutine body with no suspension points. create copies it with a new continuation, and invoke
 * builds that copy and runs it at once. invokeSuspend then clears the adapter's active row and
 * redraws the list.
 */
package ui;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.ConversationScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.adapter.ConversationAdapter;

/** Speaking has ended (ConversationScreen.onSpeakDone, on the main thread): no row shows stop. */
public final class ConversationSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationScreen screen;

    public ConversationSuspendAction(ConversationScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationSuspendAction(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any change reaches the UI.
        ResultKt.throwOnFailure(obj);
        ConversationAdapter adapter = this.screen.getAdapter();
        // -1 matches no row position, so no row is treated as the active one.
        adapter.activePosition = -1;
        // The whole list is refreshed, because the position of the row that was active is not kept
        // here.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
