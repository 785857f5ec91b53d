package app.translate.viewmodel;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.LanguageResultCallback;
import app.ui.ResultCallbackListener;
import app.translator.TranslatorRepository;

import w2.xf;

import y2.f9_2;
import y2.i9_2;
import y2.m7_2;
import y2.o6_2;

import app.core.zg;

/**
 * Runs on-device language identification for text. The result passes through
 * LanguageResultCallback to an IdentifyResultCallback built with mode 1. A failure goes straight
 * to that IdentifyResultCallback.
 */
public final class IdentifyLanguageJob extends i9.h_2 implements n9.p_2 {
    public final TranslatorViewModel viewModel;
    public final String text;
    public final n9.l_2 callback;

    public IdentifyLanguageJob(TranslatorViewModel viewModel, String text, n9.l_2 callback, g9.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.text = text;
        this.callback = callback;
    }

    public final g9.d_2 create(Object value, g9.d_2 completion) {
        return new IdentifyLanguageJob(this.viewModel, this.text, this.callback, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((IdentifyLanguageJob) create(value, (g9.d_2) p2)).invokeSuspend(c9.v_2.a);
    }

    public final Object invokeSuspend(Object value) {
        com.google.firebase.remoteconfig.internal.a_2.q(value);
        TranslatorRepository repo = this.viewModel.repository;
        IdentifyResultCallback languageCallback = new IdentifyResultCallback(this.viewModel, this.callback, 1);
        repo.getClass();
        String text = this.text;
        m6.a_2.g(text, "text");
        q7.a_2 identifier = (q7.a_2) m7.h_2.c().a(q7.a_2.class);

        q7.e_2 identifierHolder = identifier.b;
        o7.a_2 options = o7.a_2.c;
        identifierHolder.getClass();

        Executor executor = options.b;

        m7.e_2 executorHolder = identifier.c;
        // If the options carry no executor, the holder's default is used. The chosen executor also
        // runs the identification below.
        if (executor != null) {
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
        q7.e_2 handleObj = (q7.e_2) handleRef.get();
        handleObj.b.incrementAndGet();

        // Execute on-device ML identification with the initialized environment
        handleObj = (q7.e_2) handleRef.get();
        i9_2.l(handleObj != null, "LanguageIdentification has been closed");
        // Taken before submission and passed into the callable, so it reflects the state before
        // this request.
        boolean notLoaded = !handleObj.c.get();

        q7.d_2 callable = new q7.d_2(localIdentifier, handleObj, text, notLoaded);
        Task task = handleObj.a(executor, callable, localIdentifier.h.getToken());

        LanguageResultCallback langResultCb = new LanguageResultCallback(13, languageCallback);
        ResultCallbackListener successListener = new ResultCallbackListener(10, langResultCb);
        task.addOnSuccessListener(successListener)
                .addOnFailureListener(
                new ResultCallbackListener(11, languageCallback));
        return c9.v_2.a;
    }
}
