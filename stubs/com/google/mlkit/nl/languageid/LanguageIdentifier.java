package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.util.List;

/**
 * Stand-in for ML Kit's LanguageIdentifier (com.google.mlkit:language-id is not served).
 */
public interface LanguageIdentifier extends Closeable {
    /** The tag ML Kit gives when it cannot tell the language. */
    String UNDETERMINED_LANGUAGE_TAG = "und";

    Task<String> identifyLanguage(String text);

    Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text);

    @Override
    void close();
}
