// ML Kit language-identification code that R8 inlined into IdentifyLanguageJob.invokeSuspend,
// kept as the decompiler gave it (library internals: out of the build, see app/pom.xml).
// IdentifyLanguageJob now makes the public ML Kit call these lines implement:
// LanguageIdentification.getClient().identifyPossibleLanguages(text).
package app.translate.viewmodel;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import w2.xf;

import y2.f9_2;
import y2.i9_2;
import y2.m7_2;
import y2.o6_2;

import app.core.zg;

/**
 * The one method runs its steps in a fixed order: resolve the executor, build the local object,
 * queue the event, then submit the work. The Task it returns is still unfinished, so the caller
 * must wait on it.
 */
final class IdentifyLanguageJobLibraryInlines {
    // invokeSuspend: the language identifier, its creation event, and the identification request.
    Task invokeSuspend(String text) {
        q7.a_2 identifier = (q7.a_2) m7.h_2.c().a(q7.a_2.class);

        q7.e_2 identifierHolder = identifier.b;
        o7.a_2 options = o7.a_2.c;
        // getClass() acts only as a null check here, throwing NullPointerException when the holder
        // is null.
        identifierHolder.getClass();

        Executor executor = options.b;

        m7.e_2 executorHolder = identifier.c;
        // If the options carry no executor, the holder's default is used. The chosen executor also
        // runs the identification below.
        if (executor != null) {
            // Here too getClass() serves as a null check on executorHolder, taken only when the
            // options supply an executor.
            executorHolder.getClass();
        } else {
            executor = (Executor) executorHolder.a.get();
        }

        f9_2 init = identifier.a;

        // Create local identifier with options and executor
        q7.b_2 localIdentifier = new q7.b_2(options, identifierHolder, init, executor);

        o6.y_2 eventBuilder = new o6.y_2();
        eventBuilder.e = localIdentifier.i;

        zg eventOptions = new zg();
        eventOptions.d = q7.b_2.i(options.a);
        eventBuilder.f = new m7_2(eventOptions);
        u.g_2 eventSupplier = new u.g_2(eventBuilder, 1);

        o6_2 eventType = o6_2.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE;
        Task initTaskTwo = init.e;
        String initResult;
        // getResult is only called on a task that has succeeded, because calling it on an
        // unfinished or failed task throws.
        if (initTaskTwo.isSuccessful()) {
            initResult = (String) initTaskTwo.getResult();
        } else {
            // When the task has not succeeded, the value comes from init.g instead.
            initResult = com.google.android.gms.common.internal.n_2.c.a(init.g);
        }

        Object lock = m7.g_2.b;
        m7.p_2 mlkitExecutor = m7.p_2.INSTANCE;

        // The creation event is queued and not awaited, so identification goes ahead whether or
        // not it has run.
        xf handle = new xf(init, eventSupplier, eventType, initResult, 2);
        mlkitExecutor.execute(handle);

        // Get the already-created handle
        AtomicReference handleRef = localIdentifier.g;
        // The reference is read here for the counter increment and read again below for the check
        // and the submission.
        q7.e_2 handleObj = (q7.e_2) handleRef.get();
        handleObj.b.incrementAndGet();

        // Execute on-device ML identification with the initialized environment
        handleObj = (q7.e_2) handleRef.get();
        i9_2.l(handleObj != null, "LanguageIdentification has been closed");
        // Taken before submission and passed into the callable, so it reflects the state before
        // this request.
        boolean notLoaded = !handleObj.c.get();

        q7.d_2 callable = new q7.d_2(localIdentifier, handleObj, text, notLoaded);
        // Submitted on the chosen executor with the token from localIdentifier.h; the returned
        // Task completes later, off this thread.
        Task task = handleObj.a(executor, callable, localIdentifier.h.getToken());
        return task;
    }
}
