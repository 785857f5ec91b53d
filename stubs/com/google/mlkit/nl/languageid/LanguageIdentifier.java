package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Stand-in for ML Kit's LanguageIdentifier (com.google.mlkit:language-id is not served).
 */
public interface LanguageIdentifier {
    /** The tag ML Kit gives when it cannot tell the language. */
    String UNDETERMINED_LANGUAGE_TAG = "und";

    /**
     * Unlike ML Kit's interface, no identifyLanguage or close is declared here.
     */
    Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text);
}
