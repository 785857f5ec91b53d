package app.translate.viewmodel;

import app.flags.w7_2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.CameraCallback;
import app.ui.LanguageResultCallback;
import app.ui.ResultCallbackListener;
import app.dao.LocalDbDao;
import app.dao.QueryTask;
import dao.TaskCallable;
import app.translator.TranslatorRepository;
import app.json.OfflineTranslator;
import app.util.AppUtils;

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
 * Screen state for translation. The selected languages are not held here but in the repository's
 * preferences, so every getter and setter below works on a fixed key and must use the same key
 * string as its partner.
 */
public final class TranslatorViewModel extends ViewModel {
    public final TranslatorRepository repository;
    public boolean translationInProgress;
    public History history;
    public String translatedFromLabel = "Translated From";

    public Uri imageUri;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData downloadedModelsView;
    public final MutableLiveData statusView;
    public final ArrayList languageList;
    public final RoomTrackingLiveData languagesFrom;
    public final RoomTrackingLiveData languagesTo;
    public final MutableLiveData downloadedModels;

    public final ArrayList historyItems;
    public final MutableLiveData loadingState;
    public n1.c translatorHandle;

    public TranslatorViewModel(TranslatorRepository mainRepository) {
        super();
        m6.a_2.g(mainRepository, "mainRepository");
        repository = mainRepository;
        loadingState = new MutableLiveData();
        LocalDbDao localDbDao = repository.languageDAO;
        localDbDao.getClass();
        // Source languages: every row of languages_table, with no filter.
        RoomSQLiteQuery allLanguagesQuery = RoomSQLiteQuery.d((int) 0, "select * from languages_table");
        RoomDatabase database = localDbDao.database;
        // A RoomTrackingLiveData over languages_table, so the list is queried again whenever that
        // table changes.
        languagesFrom = database.e.b(new String[]{"languages_table"}, new QueryTask(localDbDao, allLanguagesQuery, 1));
        languageList = repository.languageList;
        // Target languages leave out 'zh' and 'zh-TW' and any row whose langStatus is -1. The
        // source list keeps all of them.
        RoomSQLiteQuery query = RoomSQLiteQuery.d(
                (int) 0,
                "SELECT * FROM languages_table " +
                        "WHERE langCode NOT IN ('zh','zh-TW') " +
                        " AND langStatus      != -1"
        );
        languagesTo = database.e.b(new String[]{"languages_table"}, new QueryTask(localDbDao, query, 4));
        downloadedModels  = new MutableLiveData();
        // downloadedModelsView and statusView are the same objects as downloadedModels and
        // statusLiveData, so a value set on one is seen through the other.
        downloadedModelsView  = downloadedModels;
        statusLiveData = new MutableLiveData();
        statusView = statusLiveData;
        historyItems = new ArrayList();
    }

    /**
     * If the clipboard service is missing, nothing is copied, but successMsg is still shown as a
     * toast.
     */
    public static void copyToClipboard(FragmentActivity activity, String text, String successMsg) {
        m6.a_2.g(text, "text");
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
        ClipData clipData = ClipData.newPlainText("16842753", (CharSequence) text);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }

        AppUtils.showToast(activity, successMsg);

    }

    @Override
    public final void e() {
    }

    public final String getLanguageCodeFrom() {
        return this.repository.preferences.getString("language_code_from");
    }

    public final String getLanguageNameFrom() {
        return this.repository.preferences.getString("language_name_from");
    }

    public final String getLanguageCodeTo() {
        return this.repository.preferences.getString("language_code_to");
    }

    public final String getLanguageNameTo() {
        return this.repository.preferences.getString("language_name_to");
    }

    public final void setSpeechTextCodeFrom(String code) {

        this.repository.preferences.putString("language_speech_txt_code_from", code);
    }

    public final void setSpeechTextCodeTo(String code) {

        this.repository.preferences.putString("language_speech_txt_code_to", code);
    }

    public final void setLanguageCodeFrom(String code) {

        this.repository.preferences.putString("language_code_from", code);
    }

    public final void setLanguageCodeTo(String code) {

        this.repository.preferences.putString("language_code_to", code);

    }

    public final void setLanguageNameFrom(String name) {

        this.repository.preferences.putString("language_name_from", name);

    }

    public final void setLanguageNameTo(String name) {

        this.repository.preferences.putString("language_name_to", name);
    }

    // Swaps the source and target language settings
    public final void restoreLanguageSettings() {
        // All four values are read before any write. Reading a "from" value after
        // setLanguageNameFrom or setLanguageCodeFrom would return the target value that was just
        // written.
        String sourceName = getLanguageNameFrom();
        m6.a_2.d(sourceName);
        String sourceCode = getLanguageCodeFrom();
        m6.a_2.d(sourceCode);
        String targetName = getLanguageNameTo();
        m6.a_2.d(targetName);
        String targetCode = getLanguageCodeTo();
        m6.a_2.d(targetCode);
        // The speech source code must be saved first because setSpeechTextCodeFrom overwrites it.
        String speechSourceCode = this.repository.preferences.getString("language_speech_txt_code_from");
        m6.a_2.d(speechSourceCode);
        setLanguageNameFrom(targetName);
        setLanguageCodeFrom(targetCode);
        setLanguageNameTo(sourceName);
        setLanguageCodeTo(sourceCode);
        // The speech target code can still be read here because none of the writes above touch the
        // speech keys.
        String speechTargetCode = this.repository.preferences.getString("language_speech_txt_code_to");
        m6.a_2.d(speechTargetCode);
        setSpeechTextCodeFrom(speechTargetCode);
        setSpeechTextCodeTo(speechSourceCode);
    }

    public final void processText(String text, String sourceCode, String targetCode, n9.l_2 callback) {
        m6.a_2.g(text, "text");

        // The job is launched in this ViewModel's coroutine scope, so it stops when the ViewModel
        // is cleared.
        w7_2.h(ViewModelKt.a((ViewModel) this), x9.i0_2.c_3, new ProcessTextJob(this, text, sourceCode, targetCode, callback, null), 2);
    }

    public final void updateModelStatus(int status, String langCode) {
        m6.a_2.g(langCode, "langCode");
        w7_2.h(ViewModelKt.a((ViewModel) this), x9.i0_2.c_3, new UpdateModelStatusJob(this, status, langCode, null), 2);
    }

    /**
     * This is static and takes the view model explicitly. Names and codes are read from
     * preferences at the moment of the call. A missing flag is stored as 0, and the time is
     * wall-clock milliseconds.
     */
    public static void saveHistory(TranslatorViewModel viewModel, final String inputText, final String resultText) {
        m6.a_2.g(inputText, "inputText");
        m6.a_2.g(resultText, "resultText");
        String languageNameFrom = viewModel.getLanguageNameFrom();
        String languageNameTo = viewModel.getLanguageNameTo();
        String languageCodeFrom = viewModel.getLanguageCodeFrom();
        String languageCodeTo = viewModel.getLanguageCodeTo();

        TranslatorRepository localRepo = viewModel.repository;
            History localHistory = new History(inputText, resultText, languageNameFrom, languageNameTo, languageCodeFrom, languageCodeTo,
                    localRepo.preferences.sharedPreferences.getInt("language_flag_from", 0),
                    localRepo.preferences.sharedPreferences.getInt("language_flag_to", 0), false,
                    System.currentTimeMillis(), 0, 1024, null);
            // This is set before the save job starts, so history holds the new entry even while
            // the save is still running.
            viewModel.history = localHistory;
            w7_2.h(ViewModelKt.a((ViewModel) viewModel), x9.i0_2.c_3, new SaveHistoryJob(viewModel, localHistory, null), 2);

    }

    /**
     * Each call builds a new translator for the given pair and sends the result or the error to
     * callback. Nothing in this method reuses a translator from an earlier call.
     */
    public final void translateText(String inputText, String sourceLangCode, String targetLangCode, n9.l_2 callback) {
        m6.a_2.g(inputText, "inputText");

        // Create the on-device translator for the language pair
        r7.d_2 options = new r7.d_2(sourceLangCode, targetLangCode, null);
        s7.a_2 translatorFactory = (s7.a_2) m7.h_2.c().a(s7.a_2.class);
        u.r_2 optionsBuilder = new u.r_2((Object) null);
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
        long threshold = sh.k;
        sh usageLogger = usageHolder.a;
        Date date = new Date(System.currentTimeMillis());
        bh timer = new bh();
        timer.c();
        TaskCompletionSource source = new TaskCompletionSource<>();
        rh usageTask = new rh(usageLogger, date, threshold, timer, source);
        Executor usageExecutor = usageLogger.b;
        usageExecutor.execute(usageTask);
        source.getTask().onSuccessTask(usageExecutor, new q6.c(usageLogger, 21));

        // Run the translation and report the result to the callback
        m7.k_2 jni = (TranslateJni) jniRef.get();
        i9_2.l(jni != null, "Translator has been closed");
        // The start time and whether the engine was already loaded are taken before the request is
        // submitted. Both are then handed to the completion listener.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean notLoaded = !jni.c.get();
        TaskCallable translateCallable = new TaskCallable(jni, inputText, 10);
        CancellationToken token = translatorTask.f.getToken();
        Task translateResult = jni.a(translatorTask.e, translateCallable, token)
                .addOnCompleteListener(new s7.j_2(translatorTask, inputText, notLoaded, elapsedRealtime));
        LanguageResultCallback resultCallback = new LanguageResultCallback(12, callback);
        // The result goes through LanguageResultCallback, while a failure reaches callback
        // directly.
        translateResult.addOnSuccessListener(new ResultCallbackListener(4, resultCallback))
                .addOnFailureListener(new ResultCallbackListener(5, callback));
    }

    public final void translateImage(Bitmap bitmap, CameraCallback onTranslationStateChanged) {
        w7_2.h(ViewModelKt.a((ViewModel) this), x9.i0_2.c_3, new TranslateImageJob(bitmap, this, onTranslationStateChanged, null), 2);
    }

    /**
     * Success, failure and cancellation each reach callback. If no manager is registered for this
     * model type, the task fails at once with an error naming the model class.
     */
    public final void downloadModel(String langCode, n9.l_2 callback) {
        OfflineTranslator offlineTranslator = this.repository.offlineTranslator;
        r7.b_2 remoteModel = new r7.b_2(langCode);
        l7.b_2 conditions = new l7.b_2(false, true);
        l7.e_2 modelManager = offlineTranslator.modelManager;
        Task task = modelManager.a.containsKey(r7.b_2.class) ? modelManager.a(r7.b_2.class).d(remoteModel, conditions)
                : Tasks.forException(new j7.a_2(a3.f.S("Feature model '", r7.b_2.class.getSimpleName(),
                "' doesn't have a corresponding modelmanager registered."), 13));
        LanguageResultCallback resultCallback = new LanguageResultCallback(10, callback);
        task.addOnSuccessListener(new ResultCallbackListener(6, resultCallback))
                .addOnFailureListener(new ResultCallbackListener(7, callback))
                .addOnCanceledListener(new ResultCallbackListener(8, callback));
    }

    /**
     * Only success is observed here. If the task fails, onModelsLoaded is never called.
     */
    public final void loadDownloadedModels(n9.l_2 onModelsLoaded) {

        OfflineTranslator offlineTranslator = this.repository.offlineTranslator;
        j6.c modelManagerProvider = (j6.c) offlineTranslator.modelManager.a.get(r7.b_2.class);
        i9_2.i(modelManagerProvider);
        Task task = ((n7.e_2) modelManagerProvider.get()).a();
        LanguageResultCallback resultCallback = new LanguageResultCallback(11, onModelsLoaded);
        task.addOnSuccessListener(new ResultCallbackListener(9, resultCallback));

    }
}
