// ML Kit translation code that R8 inlined into TranslatorViewModel's methods, kept as the
// decompiler gave it (library internals: out of the build, see app/pom.xml). TranslatorViewModel
// now makes the public ML Kit calls these lines implement: Translation.getClient(options)
// .translate(text), RemoteModelManager.download(model, conditions) and
// RemoteModelManager.getDownloadedModels(TranslateRemoteModel.class).
package app.translate.viewmodel;

import w2.dg;
import w2.zf;

import y2.i9_2;

import app.core.bh;
import app.core.cc;
import app.core.fg;
import app.core.qb;
import app.core.rh;
import app.core.sh;

/**
 * Its three package-private methods build objects and start tasks, but they return nothing and
 * store nothing. The class has no fields.
 */
final class TranslatorViewModelLibraryInlines {
    // translateText: the translator for the language pair, its logging, and the request.
    void translateText(String inputText, String sourceLangCode, String targetLangCode) {
        r7.d_2 options = new r7.d_2(sourceLangCode, targetLangCode, null);
        s7.a_2 translatorFactory = (s7.a_2) m7.h_2.c().a(s7.a_2.class);
        u.r_2 optionsBuilder = new u.r_2((Object) null);
        // The same two codes also went into the options object above, so both objects name the
        // same language pair.
        optionsBuilder.a = sourceLangCode;
        optionsBuilder.b = targetLangCode;
        fg loggingOptions = new fg(optionsBuilder);
        j.m_2 logger = translatorFactory.b.a(loggingOptions);
        s7.b_2 translatorTask = new s7.b_2((TranslateJni) translatorFactory.a.k(options), logger,
                (Executor) translatorFactory.d.a.get(), translatorFactory.e);
        u.a0_2 closeAction = new u.a0_2(translatorTask, 15);
        m7.a_2 cleaner = translatorFactory.f.a;
        zf closeLogger = dg.o();
        translatorTask.g = new m7.c(translatorTask, cleaner, closeAction, closeLogger);
        AtomicReference jniRef = translatorTask.c;
        ((TranslateJni) jniRef.get()).b.incrementAndGet();

        // Log the translator creation event
        j.m_2 translatorLogger = translatorTask.d;
        a3.j_2 eventData = new a3.j_2();
        qb eventDetails = new qb(eventData);
        v5.c logEvent = new v5.c();
        logEvent.b = (fg) translatorLogger.f_3;
        logEvent.a = eventDetails;
        translatorLogger.o(logEvent, cc.ON_DEVICE_TRANSLATOR_CREATE);

        s7.e_2 usageHolder = translatorFactory.c;
        // The current wall-clock time, the threshold sh.k and the timer are handed to rh together
        // with a fresh completion source. The timer's c() is called before the task is built.
        long threshold = sh.k;
        sh usageLogger = usageHolder.a;
        Date date = new Date(System.currentTimeMillis());
        bh timer = new bh();
        timer.c();
        TaskCompletionSource source = new TaskCompletionSource<>();
        rh usageTask = new rh(usageLogger, date, threshold, timer, source);
        Executor usageExecutor = usageLogger.b;
        // usageTask runs on the usage logger's executor. The follow-up step is chained on that
        // same executor, and onSuccessTask runs it only if the source's task succeeds.
        usageExecutor.execute(usageTask);
        source.getTask().onSuccessTask(usageExecutor, new q6.c(usageLogger, 21));

        m7.k_2 jni = (TranslateJni) jniRef.get();
        i9_2.l(jni != null, "Translator has been closed");
        // The start time and whether the engine was already loaded are taken before the request is
        // submitted. Both are then handed to the completion listener.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean notLoaded = !jni.c.get();
        // The callable gets the engine, the input text and 10.
        TaskCallable translateCallable = new TaskCallable(jni, inputText, 10);
        CancellationToken token = translatorTask.f.getToken();
        // The request runs on translatorTask.e with the token from translatorTask.f.
        // addOnCompleteListener calls the listener whether the request succeeds or fails, and the
        // listener gets the text, the loaded flag and the start time.
        Task translateResult = jni.a(translatorTask.e, translateCallable, token)
                .addOnCompleteListener(new s7.j_2(translatorTask, inputText, notLoaded, elapsedRealtime));
    }

    // downloadModel: the model manager registered for TranslateRemoteModel downloads the model.
    void downloadModel(String langCode, OfflineTranslator offlineTranslator) {
        r7.b_2 remoteModel = new r7.b_2(langCode);
        l7.b_2 conditions = new l7.b_2(false, true);
        l7.e_2 modelManager = offlineTranslator.modelManager;
        // When no manager is registered for r7.b_2, no exception is thrown. The result is an
        // already failed task carrying code 13 and a message that names the class.
        Task task = modelManager.a.containsKey(r7.b_2.class) ? modelManager.a(r7.b_2.class).d(remoteModel, conditions)
                : Tasks.forException(new j7.a_2(a3.f.S("Feature model '", r7.b_2.class.getSimpleName(),
                "' doesn't have a corresponding modelmanager registered."), 13));
    }

    // loadDownloadedModels: the downloaded TranslateRemoteModels.
    void loadDownloadedModels(OfflineTranslator offlineTranslator) {
        j6.c modelManagerProvider = (j6.c) offlineTranslator.modelManager.a.get(r7.b_2.class);
        // Unlike downloadModel, no failed task is built here when nothing is registered. The
        // provider is passed to i9_2.i and then used directly.
        i9_2.i(modelManagerProvider);
        Task task = ((n7.e_2) modelManagerProvider.get()).a();
    }
}
