/*
 * Central view model for the translation screens, standing between them and TranslatorRepository.
 * Language choices live in the repository's preference store and are read and written through the
 * getters and setters here. Database lists come from Room LiveData built in the constructor and
 * refresh when their tables change. Longer work runs as coroutine jobs on the IO dispatcher in
 * viewModelScope, while ML Kit translation and model download, deletion and listing run as Tasks
 * whose listeners feed the caller's callbacks. Download and delete results flow back through
 * ModelStatusCallback into updateModelStatus.
 */
package app.translate.viewmodel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.ClipData;
import android.content.Context;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import com.pelrebex.offline.transaltor.all.languagetranslator.data.QuotesModel;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;
import com.pelrebex.offline.translator.all.languagetranslator.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.util.ArrayList;

import app.ui.CameraCallback;
import app.ui.LanguageResultCallback;
import app.ui.ResultCallbackListener;
import app.dao.LocalDbDao;
import app.dao.QueryTask;
import app.translator.TranslatorRepository;
import app.json.OfflineTranslator;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TranslatorViewModel extends ViewModel {
    public final TranslatorRepository repository;
    public boolean translationInProgress;
    /**
     * Holds the last History built by saveHistory. It is set before its insert job starts, so it
     * may not be in the database yet.
     */
    public History history;
    public String translatedFromLabel = "Translated From";

    public Uri imageUri;
    /** A screen's result listener; the camera screen lets go of it when its view goes. */
    public Function1 resultListener;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData downloadedModelsView;
    public final MutableLiveData statusView;
    /**
     * This is the repository's list itself, assigned in the constructor, so changes made through
     * either reference are seen by both.
     */
    public final ArrayList languageList;
    public final LiveData languagesFrom;
    public final LiveData languagesTo;
    public final MutableLiveData downloadedModels;

    /**
     * A plain list, not LiveData, so nothing is notified when AddItemsJob appends to it.
     */
    public final ArrayList historyItems;
    public final MutableLiveData loadingState;
    public InterstitialAd mInterstitialAd;
    /** The phrasebook's categories (PhraseCatalog), shown by PhraseCategoryFragment. */
    public final MutableLiveData<java.util.List<app.phrase.PhraseCategory>> phraseCategories;
    /** The phrases of the category CategoryLoadBlock loaded last, shown by PhrasesFragment. */
    public final MutableLiveData<java.util.List<com.pelrebex.offline.transaltor.all.languagetranslator.data.Phrase>> categoryPhrases = new MutableLiveData<>();
    /** The rows of ai_chat in the order they were asked, shown by AiTranslationScreen. */
    public final LiveData aiChats;

    public TranslatorViewModel(TranslatorRepository mainRepository) {
        super();
        // Throws before any field is set if the repository is missing.
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        repository = mainRepository;
        loadingState = new MutableLiveData();
        LocalDbDao localDbDao = repository.languageDAO;
        // getClass() throws NullPointerException if the DAO is null, acting as a null check before
        // the queries below use it.
        localDbDao.getClass();
        RoomSQLiteQuery allLanguagesQuery = RoomSQLiteQuery.acquire("select * from languages_table", 0);
        RoomDatabase database = localDbDao.database;
        // Room LiveData over every row of languages_table. The invalidation tracker re-runs the
        // query whenever that table changes, for example after a model status update writes a new
        // langStatus.
        languagesFrom = database.getInvalidationTracker().createLiveData(new String[]{"languages_table"}, false, new QueryTask(localDbDao, allLanguagesQuery, 1));
        languageList = repository.languageList;
        // The target list leaves out the codes zh and zh-TW and any row whose langStatus is -1.
        // The source list above has no such filter.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM languages_table " +
                        "WHERE langCode NOT IN ('zh','zh-TW') " +
                        " AND langStatus      != -1",
                0);
        languagesTo = database.getInvalidationTracker().createLiveData(new String[]{"languages_table"}, false, new QueryTask(localDbDao, query, 4));
        downloadedModels  = new MutableLiveData();
        // downloadedModelsView is the same object as downloadedModels, not a copy, so observers of
        // either see values set through SubmitLanguagesJob. statusView likewise shares
        // statusLiveData.
        downloadedModelsView  = downloadedModels;
        statusLiveData = new MutableLiveData();
        statusView = statusLiveData;
        historyItems = new ArrayList();
        // Starts with the repository's phrase categories rather than empty, so observers get them
        // as soon as they subscribe.
        phraseCategories = new MutableLiveData<>(repository.phrasesData.categories);
        aiChats = database.getInvalidationTracker().createLiveData(new String[]{"ai_chat"}, false, new QueryTask(localDbDao, RoomSQLiteQuery.acquire("select * from ai_chat order by ai_chat_time", 0), 8));
    }

    /**
     * Static, so it needs no view model instance. If the clipboard service is not available the
     * text is not copied, but the success toast still shows.
     */
    public static void copyToClipboard(FragmentActivity activity, String text, String successMsg) {
        Intrinsics.checkNotNullParameter(text, "text");
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
        ClipData clipData = ClipData.newPlainText("16842753", (CharSequence) text);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }

        AppUtils.showToast(activity, successMsg);

    }

    /**
     * Empty, but viewModelScope's jobs are still cancelled by ViewModel when it is cleared,
     * independent of this method.
     */
    @Override
    protected final void onCleared() {
    }

    /**
     * Each of these getters returns the stored preference string, which the null checks in
     * restoreLanguageSettings treat as possibly absent.
     */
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

    /**
     * Speech codes are stored under their own keys, separate from the translation language codes.
     */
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
        // All four names and codes plus the source speech code are read and checked before any
        // write, so a missing one throws with nothing changed. Example: from English/en to
        // Spanish/es becomes from Spanish/es to English/en.
        String sourceName = getLanguageNameFrom();
        Intrinsics.checkNotNull(sourceName);
        String sourceCode = getLanguageCodeFrom();
        Intrinsics.checkNotNull(sourceCode);
        String targetName = getLanguageNameTo();
        Intrinsics.checkNotNull(targetName);
        String targetCode = getLanguageCodeTo();
        Intrinsics.checkNotNull(targetCode);
        String speechSourceCode = this.repository.preferences.getString("language_speech_txt_code_from");
        Intrinsics.checkNotNull(speechSourceCode);
        setLanguageNameFrom(targetName);
        setLanguageCodeFrom(targetCode);
        setLanguageNameTo(sourceName);
        setLanguageCodeTo(sourceCode);
        // This is read after the four writes above. If this key is missing, the names and codes
        // are already swapped when the check throws, and the speech codes are left as they were.
        String speechTargetCode = this.repository.preferences.getString("language_speech_txt_code_to");
        Intrinsics.checkNotNull(speechTargetCode);
        setSpeechTextCodeFrom(speechTargetCode);
        setSpeechTextCodeTo(speechSourceCode);
    }

    public final void processText(String text, String sourceCode, String targetCode, Function1 callback) {
        Intrinsics.checkNotNullParameter(text, "text");

        // Only text is null-checked. The language codes and callback go to ProcessTextJob as
        // given, and the call returns before the job runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessTextJob(this, text, sourceCode, targetCode, callback, null));
    }

    /**
     * status is the langStatus value to store for langCode. ModelStatusCallback passes 1 after a
     * download, and 0 after a failed download or a delete.
     */
    public final void updateModelStatus(int status, String langCode) {
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateModelStatusJob(this, status, langCode, null));
    }

    /**
     * Static, with the view model passed in. Language names, codes and flags are read from
     * preferences at call time, and the flags default to 0 when never stored.
     */
    public static void saveHistory(TranslatorViewModel viewModel, final String inputText, final String resultText) {
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        Intrinsics.checkNotNullParameter(resultText, "resultText");
        String languageNameFrom = viewModel.getLanguageNameFrom();
        String languageNameTo = viewModel.getLanguageNameTo();
        String languageCodeFrom = viewModel.getLanguageCodeFrom();
        String languageCodeTo = viewModel.getLanguageCodeTo();

        TranslatorRepository localRepo = viewModel.repository;
            History localHistory = new History(inputText, resultText, languageNameFrom, languageNameTo, languageCodeFrom, languageCodeTo,
                    localRepo.preferences.preferences.getInt("language_flag_from", 0),
                    localRepo.preferences.preferences.getInt("language_flag_to", 0), false,
                    System.currentTimeMillis(), 0, 1024, null);
            // Assigned before the insert is launched, so history holds the new record even while
            // SaveHistoryJob is still writing it.
            viewModel.history = localHistory;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveHistoryJob(viewModel, localHistory, null));

    }

    public final void translateText(String inputText, String sourceLangCode, String targetLangCode, Function1 callback) {
        Intrinsics.checkNotNullParameter(inputText, "inputText");

        // Create the on-device translator for the language pair
        TranslatorOptions options = new TranslatorOptions.Builder().setSourceLanguage(sourceLangCode).setTargetLanguage(targetLangCode).build();
        // Run the translation and report the result to the callback
        Task translateResult = Translation.getClient(options).translate(inputText);
        // Success goes through a LanguageResultCallback wrapper before reaching callback, while
        // failure goes to callback directly. The method returns at once, and callback runs later.
        LanguageResultCallback resultCallback = new LanguageResultCallback(12, callback);
        translateResult.addOnSuccessListener(new ResultCallbackListener(4, resultCallback))
                .addOnFailureListener(new ResultCallbackListener(5, callback));
    }

    public final void translateImage(Bitmap bitmap, CameraCallback onTranslationStateChanged) {
        // Runs TranslateImageJob on the IO dispatcher, passing the bitmap and state callback to
        // that job as given.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TranslateImageJob(bitmap, this, onTranslationStateChanged, null));
    }

    public final void downloadModel(String langCode, Function1 callback) {
        OfflineTranslator offlineTranslator = this.repository.offlineTranslator;
        TranslateRemoteModel remoteModel = new TranslateRemoteModel.Builder(langCode).build();
        // requireWifi means ML Kit only downloads the model over a Wi-Fi connection.
        DownloadConditions conditions = new DownloadConditions.Builder().requireWifi().build();
        Task task = offlineTranslator.modelManager.download(remoteModel, conditions);
        LanguageResultCallback resultCallback = new LanguageResultCallback(10, callback);
        // Success is wrapped before reaching callback, while failure and cancellation go to
        // callback directly, so it receives all three outcomes.
        task.addOnSuccessListener(new ResultCallbackListener(6, resultCallback))
                .addOnFailureListener(new ResultCallbackListener(7, callback))
                .addOnCanceledListener(new ResultCallbackListener(8, callback));
    }

    public final void loadDownloadedModels(Function1 onModelsLoaded) {

        OfflineTranslator offlineTranslator = this.repository.offlineTranslator;
        Task task = offlineTranslator.modelManager.getDownloadedModels(TranslateRemoteModel.class);
        LanguageResultCallback resultCallback = new LanguageResultCallback(11, onModelsLoaded);
        // Only a success listener is attached, so if listing fails onModelsLoaded is never called.
        task.addOnSuccessListener(new ResultCallbackListener(9, resultCallback));

    }

    /**
     * Offline languages screen: downloads the language's translation model (it needs a network);
     * its langStatus in languages_table follows the result through ModelStatusCallback.
     */
    public final void downloadLanguage(Context context, Language language) {
        String langCode = language.getLanguageCode();
        // The network check comes first. With no network a toast shows, and no download or status
        // change happens.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.showToast(context, context.getString(R.string.network_error));
            return;
        }
        AppUtils.showToast(context, context.getString(R.string.offline_downloading_start));
        // Mode 1 makes ModelStatusCallback treat the results as download results.
        downloadModel(langCode, new ModelStatusCallback(this, langCode, 1));
    }

    /**
     * Offline languages screen: deletes the language's translation model; "DeleteSuccess" sets its
     * langStatus back to 0, "DeleteFailed" leaves it.
     */
    public final void deleteLanguage(Context context, Language language) {
        String langCode = language.getLanguageCode();
        // Mode 0 makes the callback read delete results. Unlike downloadLanguage, there is no
        // network check or toast here.
        ModelStatusCallback statusCallback = new ModelStatusCallback(this, langCode, 0);
        Task task = this.repository.offlineTranslator.modelManager.deleteDownloadedModel(new TranslateRemoteModel.Builder(langCode).build());
        // Success is wrapped in a LanguageResultCallback before reaching the status callback,
        // while failure reaches it directly.
        task.addOnSuccessListener(new ResultCallbackListener(2, new LanguageResultCallback(9, statusCallback)))
                .addOnFailureListener(new ResultCallbackListener(3, statusCallback));
    }

    /** Fills the languages table from the catalog the first time the app starts. */
    public final void fetchLanguagesData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchLanguagesJob(this, null));
    }

    /**
     * Nothing for this view model to fetch: the products and purchases are SubscriptionViewModel's
     * (its init connects the billing client).
     */
    public final void fetchSubscriptionData() {
    }

    /** Picks the quote that home shows, stored as "text (Author)". */
    public final void fetchQuotesData() {
        ArrayList quotes = this.repository.quotes;
        // nextInt(size) gives an index from 0 to size - 1, for example 0 to 4 for five quotes. An
        // empty quotes list makes nextInt throw.
        QuotesModel quote = (QuotesModel) quotes.get(this.repository.random.nextInt(quotes.size()));
        // Nothing is returned; the result is stored under last_quotes, so readers must take it
        // from the preferences.
        this.repository.preferences.putString("last_quotes", quote.getQuote() + " (" + quote.getAuthor() + ")");
    }
}
