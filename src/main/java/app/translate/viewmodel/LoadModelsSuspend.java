/*
 * Builds the sectioned language list for the offline screen. It first waits on the model manager's
 * downloaded-models task to collect the language codes that are on the device. It then walks the
 * given languages once, copying each into a new Language whose status comes from that set, and
 * sorts the copies into two lists that keep the input order. The callback gets one flat list that
 * mixes Integer headers and Language rows, so whoever reads it must tell the two apart by type.
 */
package app.translate.viewmodel;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;
import com.pelrebex.offline.translator.all.languagetranslator.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs on IO for the offline languages screen: asks the model manager which translation models are
 * on the device, marks each language downloaded (status 1) or not (0), and hands the callback the
 * list in two sections, each headed by its title (a string resource id): the downloaded languages,
 * then the ones that can be downloaded.
 */
public final class LoadModelsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final List languages;
    public final Function1 callback;

    public LoadModelsSuspend(TranslatorViewModel viewModel, List languages, Continuation completion, Function1 callback) {
        super(2, completion);
        this.viewModel = viewModel;
        this.languages = languages;
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new LoadModelsSuspend(this.viewModel, this.languages, completion, this.callback);
    }

    public final Object invoke(Object value, Object p2) {
        return ((LoadModelsSuspend) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        Set<String> downloadedCodes = new HashSet<>();
        try {
            // Tasks.await blocks the calling thread until the task ends, and it throws when called
            // on the main thread, so this block must run elsewhere. A failed task makes await
            // throw, and the catch then sets the set to null.
            Set<TranslateRemoteModel> models = Tasks.await(this.viewModel.repository.offlineTranslator.modelManager.getDownloadedModels(TranslateRemoteModel.class));
            for (TranslateRemoteModel model : models) {
                downloadedCodes.add(model.getLanguage());
            }
        } catch (Exception e) {
            // No answer from the model manager: the table's own status stays.
            downloadedCodes = null;
        }
        ArrayList<Object> downloaded = new ArrayList<>();
        ArrayList<Object> available = new ArrayList<>();
        for (Object item : this.languages) {
            Language language = (Language) item;
            Integer status = language.getLanguageStatus();
            // null, meaning the manager gave no answer, is not the same as an empty set. An empty
            // set marks every language as not downloaded. With null, the stored status decides,
            // and only an exact 1 counts. Example: with the codes {"fr"}, a language with code
            // "fr" and stored status 0 is counted as downloaded.
            boolean isDownloaded = downloadedCodes != null ? downloadedCodes.contains(language.getLanguageCode()) : (status != null && status == 1);
            // A new Language is built instead of changing the given one, so the list passed in
            // keeps its old status values. All other fields are copied in the constructor's order.
            Language marked = new Language(language.getLanguageName(), language.getLanguageCode(), language.getSpeechLangCode(), language.getLanguageFlag(), isDownloaded ? 1 : 0, language.getLanguageId());
            (isDownloaded ? downloaded : available).add(marked);
        }
        ArrayList<Object> sections = new ArrayList<>();
        // Both headers are Integer resource ids and are always added, even when their section is
        // empty, so an empty language list gives just the two headers. Example: three languages
        // with one downloaded give [header, lang, header, lang, lang].
        sections.add(R.string.offline_languages_downloaded);
        sections.addAll(downloaded);
        sections.add(R.string.offline_languages_available);
        sections.addAll(available);
        // The callback runs on this block's thread, not on the main thread.
        this.callback.invoke(sections);
        return Unit.INSTANCE;
    }
}
