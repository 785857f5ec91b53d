/*
 * Adapts results of translation, model-management and language-identification tasks to one
 * callback. invoke casts its argument according to mode. Modes 0 to 7 and 12 treat it as a string
 * and pass it through dispatch. Mode 8 passes a boolean, 9 and 10 send a fixed status string, 11
 * turns a set of models into a sorted list of codes, and 13 sends each identified language tag in
 * turn. Instances can be nested, as mode 2 wraps mode 0 in LanguageLoadingCallback.
 */
package app.ui;

import com.google.mlkit.nl.languageid.IdentifiedLanguage;

import app.json.LanguageCodeComparator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Passes results of text, model and language-identification tasks on to one callback; mode selects how.
public final class LanguageResultCallback extends Lambda implements Function1 {

    /**
     * Fixed at construction; values above 13 make invoke return Unit without calling callback.
     */
    public final int mode;

    public final Function1 callback;

    public LanguageResultCallback(int mode, Function1 callback) {
        super(1);
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * Only modes 2 and 6 filter: "" is dropped while "hola" reaches callback. Every other mode
     * forwards each string as it is.
     */
    public final void dispatch(String str) {
        int i = this.mode;
        Function1 fragmentBindingInflater = this.callback;
        switch (i) {
            case 0:
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                fragmentBindingInflater.invoke(str);
                break;
            case 2:
            case 6:
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() <= 0 ? false : true) {
                    fragmentBindingInflater.invoke(str);
                    break;
                }
                break;
            case 3:
            case 5:
            case 7:
                Intrinsics.checkNotNullParameter(str, "it");
                fragmentBindingInflater.invoke(str);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(str, "it");
                fragmentBindingInflater.invoke(str);
                break;
            default:
                // invoke sends only mode 12 here; the string is forwarded like the others.
                Intrinsics.checkNotNullExpressionValue(str, "translatedText");
                fragmentBindingInflater.invoke(str);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        boolean z = false;
        Function1 fragmentBindingInflater = this.callback;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                dispatch((String) obj);
                break;
            case 8:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                fragmentBindingInflater.invoke(bool);
                break;
            case 9:
                // Mode 9 always sends "DeleteSuccess" and mode 10 always sends "DownloadSuccess",
                // because the inner switch sees the same mode; the Void argument is not read.
                Void deleteResult = (Void) obj;
                switch (i) {
                    case 9: fragmentBindingInflater.invoke("DeleteSuccess"); break;
                    default: fragmentBindingInflater.invoke("DownloadSuccess");
                }
                break;
            case 10:
                Void downloadResult = (Void) obj;
                switch (i) {
                    case 9: fragmentBindingInflater.invoke("DeleteSuccess"); break;
                    default: fragmentBindingInflater.invoke("DownloadSuccess");
                }
                break;
            case 11:
                Set filteredLanguages = (Set) obj;
                Intrinsics.checkNotNullExpressionValue(filteredLanguages, "it");
                Function1 fragmentBindingInflater2 = this.callback;
                // Codes keep the order given by LanguageCodeComparator(0). The list capacity is only a
                // starting size.
                Iterable sortedLanguages = (Iterable) CollectionsKt.sortedWith(filteredLanguages, new LanguageCodeComparator(0));
                ArrayList lst = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedLanguages, 10));
                // Each model is reduced to its language code, so callback receives a list of
                // strings rather than models.
                for (TranslateRemoteModel mostRecentLanguage : (Iterable<TranslateRemoteModel>) sortedLanguages) {
                    String language = mostRecentLanguage.getLanguage();
                    Intrinsics.checkNotNullExpressionValue(language, "it.language");
                    lst.add(language);
                }
                fragmentBindingInflater2.invoke(lst);
                break;
            case 12:
                dispatch((String) obj);
                break;
            case 13:
                List<IdentifiedLanguage> identifiedLanguages = (List<IdentifiedLanguage>) obj;
                // callback runs once per identified language, in list order; an empty list means
                // no call.
                for (IdentifiedLanguage identifiedLanguage : identifiedLanguages) {
                    String identifiedLanguageTag = identifiedLanguage.getLanguageTag();
                    Intrinsics.checkNotNullExpressionValue(identifiedLanguageTag, "identifiedLanguage.languageTag");
                    fragmentBindingInflater.invoke(identifiedLanguageTag);
                }
                return unit;
        }
        return unit;
    }
}
