/*
 * A coroutine body that passes a phrase's text to a callback, replacing empty text with the
 * something_wrong string. create copies the captured text, callback and fragment into a fresh
 * instance tied to the given continuation. invoke builds such an instance and runs its
 * invokeSuspend once with Unit.
 */
package app.ui;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.PhrasesFragment;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class PhraseSpeakJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final Function1 callback;
    public final PhrasesFragment fragment;

    public PhraseSpeakJob(String str,Function1 function1, PhrasesFragment phrasesFragment, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            text = str;
            callback = function1;
            fragment = phrasesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PhraseSpeakJob(text, callback, fragment,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance and continuation. The scope argument is only cast and is
        // never read.
        PhraseSpeakJob pointsJob = (PhraseSpeakJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pointsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        String message = text;
        // Only length 0 is replaced. Example: "" becomes the something_wrong string, while " " is
        // passed on unchanged.
        if (message.length() <= 0) {
            message = fragment.getString(R.string.something_wrong);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_wrong)");
        }
        // Nothing here suspends, so the callback runs straight away on whichever dispatcher the
        // coroutine was started on.
        callback.invoke(message);
        return Unit.INSTANCE;
    }
}
