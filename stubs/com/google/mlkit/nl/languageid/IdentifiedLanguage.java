package com.google.mlkit.nl.languageid;

/**
 * Stand-in for ML Kit's IdentifiedLanguage (com.google.mlkit:language-id is not served): one
 * language a text may be in, with its confidence.
 */
public final class IdentifiedLanguage {
    private final String languageTag;
    /**
     * ML Kit has getConfidence; here only toString reads it.
     */
    private final float confidence;

    public IdentifiedLanguage(String languageTag, float confidence) {
        this.languageTag = languageTag;
        this.confidence = confidence;
    }

    public String getLanguageTag() {
        return languageTag;
    }

    @Override
    public String toString() {
        return languageTag + "(" + confidence + ")";
    }
}
