package app.ui;

import com.google.mlkit.nl.languageid.IdentifiedLanguage;

import app.json.LanguageFilter;

import basics.ResultFailure;
import basics.Unit;
import collections.CollectionSizes;
import collections.CollectionUtils;
import functions.FragmentBindingInflater;
import intrinsics.KotlinIntrinsics;
import lambdas.AbstractLambda;
import languages.DetectedLanguage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Passes results of text, model and language-identification tasks on to one callback; mode selects how.
public final class LanguageResultCallback extends AbstractLambda implements FragmentBindingInflater {

    public final int mode;

    public final FragmentBindingInflater callback;

    public LanguageResultCallback(int mode, FragmentBindingInflater callback) {
        super(1);
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * Only modes 2 and 6 drop empty strings. Every other mode forwards the string unchanged after
     * the null check, and mode 12 lands in the default branch.
     */
    public final void dispatch(String str) {
        int i = this.mode;
        FragmentBindingInflater fragmentBindingInflater = this.callback;
        switch (i) {
            case 0:
            case 1:
                KotlinIntrinsics.checkNotNullParameter(str, "it");
                fragmentBindingInflater.invoke(str);
                break;
            case 2:
            case 6:
                KotlinIntrinsics.checkNotNullParameter(str, "it");
                // An empty string ends here without calling the callback.
                if (str.length() <= 0 ? false : true) {
                    fragmentBindingInflater.invoke(str);
                    break;
                }
                break;
            case 3:
            case 5:
            case 7:
                KotlinIntrinsics.checkNotNullParameter(str, "it");
                fragmentBindingInflater.invoke(str);
                break;
            case 4:
                KotlinIntrinsics.checkNotNullParameter(str, "it");
                fragmentBindingInflater.invoke(str);
                break;
            default:
                KotlinIntrinsics.checkNotNullExpressionValue(str, "translatedText");
                fragmentBindingInflater.invoke(str);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        boolean z = false;
        FragmentBindingInflater fragmentBindingInflater = this.callback;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Modes 0 to 7 expect a String; any other type throws ClassCastException.
                dispatch((String) obj);
                break;
            case 8:
                Boolean bool = (Boolean) obj;
                KotlinIntrinsics.checkNotNullExpressionValue(bool, "it");
                fragmentBindingInflater.invoke(bool);
                break;
            case 9:
                Void deleteResult = (Void) obj;
                // Mode 9 reports "DeleteSuccess" and mode 10 reports "DownloadSuccess". The Void
                // value itself is never read.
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
                KotlinIntrinsics.checkNotNullExpressionValue(filteredLanguages, "it");
                FragmentBindingInflater fragmentBindingInflater2 = this.callback;
                // Codes keep the order given by LanguageFilter(0). The list capacity is only a
                // starting size.
                Iterable sortedLanguages = (Iterable) CollectionUtils.sortedWith(new LanguageFilter(0), filteredLanguages);
                ArrayList lst = new ArrayList(CollectionSizes.sizeOrDefault(sortedLanguages, 10));
                for (DetectedLanguage mostRecentLanguage : (Iterable<DetectedLanguage>) sortedLanguages) {
                    String language = mostRecentLanguage.language;
                    KotlinIntrinsics.checkNotNullExpressionValue(language, "it.language");
                    lst.add(language);
                }
                fragmentBindingInflater2.invoke(lst);
                break;
            case 12:
                dispatch((String) obj);
                break;
            case 13:
                List<IdentifiedLanguage> identifiedLanguages = (List<IdentifiedLanguage>) obj;
                // The callback runs once per identified language, in list order. An empty list
                // calls nothing.
                for (IdentifiedLanguage identifiedLanguage : identifiedLanguages) {
                    String identifiedLanguageTag = identifiedLanguage.a;
                    KotlinIntrinsics.checkNotNullExpressionValue(identifiedLanguageTag, "identifiedLanguage.languageTag");
                    fragmentBindingInflater.invoke(identifiedLanguageTag);
                }
                return unit;
            default:
                // Keeps the mapped throwable only if it carries the same message; otherwise null.
                Throwable exception = (Throwable) obj;
                Object objTest;
                try {
                    // If the mapper returns null, getMessage throws, and the catch below takes
                    // over.
                    Object objTestTest = (Throwable) fragmentBindingInflater.invoke(exception);
                    // The mapped throwable is kept when both messages match, or when its message
                    // equals the original's toString(); for new IOException("x") that string is
                    // "java.io.IOException: x". Two null messages also match.
                    if (KotlinIntrinsics.areEqual(exception.getMessage(), ((Throwable) objTestTest).getMessage()) || KotlinIntrinsics.areEqual(((Throwable) objTestTest).getMessage(), exception.toString())) {
                        z = true;
                    }
                    if (!z) {
                        objTestTest = null;
                    }
                    objTest = objTestTest;
                } catch (Throwable th) {
                    objTest = com.google.firebase.remoteconfig.internal.a_2.g(th);
                }
                // A ResultFailure value becomes null, never a Throwable.
                if ((objTest instanceof ResultFailure)) {
                    return null;
                }
                return (Throwable) objTest;
        }
        return unit;
    }
}
