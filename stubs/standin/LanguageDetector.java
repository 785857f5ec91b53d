package standin;

import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfile;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import com.optimaize.langdetect.text.TextObjectFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in helper (no library class): language identification handed on to the served detector
 * com.optimaize.languagedetector (n-gram profiles of 70 languages; its short-text profiles where it
 * has them, which suit phrases of a few words). Used by the ML Kit language-id stand-in and by the
 * online endpoint's "sl=auto".
 */
public final class LanguageDetector {
    /** What ML Kit answers when it cannot tell. */
    public static final String UNDETERMINED = "und";

    private static final List<String> SHORT_TEXT_PROFILES = Arrays.asList(
            "cs", "da", "de", "en", "es", "fi", "fr", "id", "it", "nl", "no", "pl", "pt", "ro", "sv", "tr", "vi");

    private static volatile com.optimaize.langdetect.LanguageDetector detector;

    private LanguageDetector() {
    }

    private static com.optimaize.langdetect.LanguageDetector detector() {
        com.optimaize.langdetect.LanguageDetector d = detector;
        if (d == null) {
            synchronized (LanguageDetector.class) {
                d = detector;
                if (d == null) {
                    try {
                        LanguageProfileReader reader = new LanguageProfileReader();
                        List<LanguageProfile> profiles = new ArrayList<>(
                                reader.read(LanguageDetector.class.getClassLoader(), "languages.shorttext", SHORT_TEXT_PROFILES));
                        Set<String> have = new HashSet<>();
                        for (LanguageProfile p : profiles) {
                            have.add(p.getLocale().toString());
                        }
                        for (LanguageProfile p : reader.readAllBuiltIn()) {
                            if (!have.contains(p.getLocale().toString())) {
                                profiles.add(p);
                            }
                        }
                        d = LanguageDetectorBuilder.create(NgramExtractors.standard()).withProfiles(profiles).build();
                    } catch (IOException e) {
                        throw new IllegalStateException("cannot load the language profiles", e);
                    }
                    detector = d;
                }
            }
        }
        return d;
    }

    /** Language tags with their probability, most likely first; empty when nothing fits. */
    public static Map<String, Float> probabilities(String text) {
        Map<String, Float> result = new LinkedHashMap<>();
        if (text == null || text.trim().isEmpty()) {
            return result;
        }
        TextObjectFactory factory = CommonTextObjectFactories.forDetectingShortCleanText();
        for (DetectedLanguage language : detector().getProbabilities(factory.forText(text))) {
            result.put(language.getLocale().toString(), (float) language.getProbability());
        }
        return result;
    }

    /** The most likely language if its probability reaches threshold, else "und". */
    public static String best(String text, float threshold) {
        for (Map.Entry<String, Float> e : probabilities(text).entrySet()) {
            return e.getValue() >= threshold ? e.getKey() : UNDETERMINED;
        }
        return UNDETERMINED;
    }
}
