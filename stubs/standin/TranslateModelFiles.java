package standin;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.TranslateLanguage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in helper (no library class): the translation models of the ML Kit stand-in, as files in
 * the app's own storage (no_backup/mlkit_translate_models/&lt;language&gt;.model). A download writes
 * the language's column of the glossary (English phrase, tab, word), a language without a column
 * gets a model with no words (its text then passes through unchanged); English is built in and is
 * never stored or deleted, as in ML Kit.
 */
public final class TranslateModelFiles {
    private static final String HEADER = "# translation model (stand-in) for ";

    private TranslateModelFiles() {
    }

    private static File dir() {
        return new File(AppContext.get().getNoBackupFilesDir(), "mlkit_translate_models");
    }

    private static File file(String language) {
        return new File(dir(), language + ".model");
    }

    private static String checked(String language) throws MlKitException {
        String supported = TranslateLanguage.fromLanguageTag(language);
        if (supported == null || !supported.equals(language)) {
            throw new MlKitException("Unsupported translation language: " + language, MlKitException.INVALID_ARGUMENT);
        }
        return supported;
    }

    /** The downloaded languages, English included. */
    public static Set<String> downloaded() {
        Set<String> languages = new TreeSet<>();
        languages.add(TranslateLanguage.ENGLISH);
        File[] files = dir().listFiles();
        if (files != null) {
            for (File f : files) {
                String name = f.getName();
                if (f.isFile() && name.endsWith(".model")) {
                    languages.add(name.substring(0, name.length() - ".model".length()));
                }
            }
        }
        return languages;
    }

    public static void download(String language) throws MlKitException, IOException {
        String lang = checked(language);
        if (TranslateLanguage.ENGLISH.equals(lang)) {
            return;
        }
        File dir = dir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File tmp = new File(dir, lang + ".download");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            w.write(HEADER + lang + "\n");
            for (Map.Entry<String, String> e : Glossary.get().column(lang).entrySet()) {
                w.write(e.getKey() + "\t" + e.getValue() + "\n");
            }
        }
        if (!tmp.renameTo(file(lang))) {
            throw new IOException("cannot store the model of " + lang);
        }
    }

    public static void delete(String language) throws MlKitException, IOException {
        String lang = checked(language);
        File f = file(lang);
        if (f.exists() && !f.delete()) {
            throw new IOException("cannot delete " + f);
        }
    }

    /** The model's words (English phrase to word); fails when the model is not downloaded. */
    public static Map<String, String> load(String language) throws MlKitException, IOException {
        String lang = checked(language);
        if (TranslateLanguage.ENGLISH.equals(lang)) {
            return Glossary.get().column(lang);
        }
        File f = file(lang);
        if (!f.isFile()) {
            throw new MlKitException("The translation model for '" + lang + "' has not been downloaded",
                    MlKitException.FAILED_PRECONDITION);
        }
        Map<String, String> words = new HashMap<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                int tab = line.indexOf('\t');
                if (!line.startsWith("#") && tab > 0) {
                    words.put(line.substring(0, tab), line.substring(tab + 1));
                }
            }
        }
        return words;
    }
}
