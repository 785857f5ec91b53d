package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.LanguageDetector;

/**
 * Stand-in for ML Kit's LanguageIdentification (com.google.mlkit:language-id is not served). It
 * hands on to the served detector com.optimaize.languagedetector (standin.LanguageDetector), with
 * ML Kit's threshold: identifyPossibleLanguages gives every language of at least 0.01, and "und"
 * when none is.
 * The work is done before the Task is returned; listeners run on the main looper.
 */
public final class LanguageIdentification {
    private static final float POSSIBLE_THRESHOLD = 0.01f;

    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new DetectorClient();
    }

    private static final class DetectorClient implements LanguageIdentifier {
        @Override
        public Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text) {
            try {
                List<IdentifiedLanguage> languages = new ArrayList<>();
                for (Map.Entry<String, Float> e : LanguageDetector.probabilities(text).entrySet()) {
                    if (e.getValue() >= POSSIBLE_THRESHOLD) {
                        languages.add(new IdentifiedLanguage(e.getKey(), e.getValue()));
                    }
                }
                if (languages.isEmpty()) {
                    languages.add(new IdentifiedLanguage(UNDETERMINED_LANGUAGE_TAG, 1.0f));
                }
                return Tasks.forResult(Collections.unmodifiableList(languages));
            } catch (RuntimeException e) {
                return Tasks.forException(new MlKitException(String.valueOf(e.getMessage()), MlKitException.INTERNAL, e));
            }
        }
    }
}
