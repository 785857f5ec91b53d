/*
 * Coroutine body that publishes a list of languages into TranslatorViewModel's downloadedModels
 * LiveData. create copies the captured view model and list into an instance bound to a new
 * continuation, invoke builds and runs it, and invokeSuspend sets the value in one step.
 */
package app.translate.viewmodel;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubmitLanguagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final List languages;

    public SubmitLanguagesJob(TranslatorViewModel viewModel, List languages, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.languages = languages;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new SubmitLanguagesJob(this.viewModel, this.languages, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((SubmitLanguagesJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend( Object value) {
        ResultKt.throwOnFailure(value);
        TranslatorViewModel target = this.viewModel;
        // setValue must run on the main thread, so this job has to be launched on a main
        // dispatcher. Observers of downloadedModelsView see the same value because it is the same
        // object.
        target.downloadedModels.setValue(this.languages);
        return Unit.INSTANCE;
    }
}
