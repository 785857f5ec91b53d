package com.google.mlkit.nl.translate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for ML Kit's TranslateLanguage (com.google.mlkit:translate is not served): the codes of
 * the languages that on-device translation supports.
 */
public final class TranslateLanguage {
    /**
     * Only these two constants exist here; ML Kit's class names a constant for every supported
     * language.
     */
    public static final String ENGLISH = "en";
    public static final String HEBREW = "he";

    private static final List<String> ALL = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(
            "af", "sq", "ar", "be", "bn", "bg", "ca", "zh", "hr", "cs", "da", "nl", "en", "eo",
            "et", "fi", "fr", "gl", "ka", "de", "el", "gu", "ht", "he", "hi", "hu", "is", "id",
            "ga", "it", "ja", "kn", "ko", "lv", "lt", "mk", "ms", "mt", "mr", "no", "fa", "pl",
            "pt", "ro", "ru", "sk", "sl", "es", "sw", "sv", "tl", "ta", "te", "th", "tr", "uk",
            "ur", "vi", "cy")));

    private TranslateLanguage() {
    }

    public static List<String> getAllLanguages() {
        return ALL;
    }

    /** The supported code for a BCP-47 tag ("es-ES" gives "es", "iw" gives "he"), or null. */
    public static String fromLanguageTag(String languageTag) {
        if (languageTag == null) {
            return null;
        }
        String code = Locale.forLanguageTag(languageTag.replace('_', '-')).getLanguage();
        if ("iw".equals(code)) {
            code = HEBREW;
        }
        return ALL.contains(code) ? code : null;
    }
}
