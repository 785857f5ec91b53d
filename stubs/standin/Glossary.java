package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in helper (no library class): the word-for-word translation shared by the stand-ins of the
 * ML Kit translator, the online translation endpoint and the AI client. It reads glossary.tsv
 * (beside this file) and translates through English: each run of up to four words found in the
 * source column becomes the target column's words, unknown words stay as they are.
 */
public final class Glossary {

    /** The marker of a word that a language leaves out (no article, no copula). */
    public static final String DROPPED = "_";

    private static final int LONGEST_PHRASE = 4;
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}\\p{N}]+(?:['\u2019][\\p{L}\\p{M}\\p{N}]+)*");
    private static final Pattern JOINER = Pattern.compile("[\\s\\-]+");

    private static volatile Glossary instance;

    private final Map<String, Map<String, String>> columns;

    private Glossary(Map<String, Map<String, String>> columns) {
        this.columns = columns;
    }

    public static Glossary get() {
        Glossary g = instance;
        if (g == null) {
            synchronized (Glossary.class) {
                g = instance;
                if (g == null) {
                    g = load();
                    instance = g;
                }
            }
        }
        return g;
    }

    private static Glossary load() {
        try (InputStream in = Glossary.class.getResourceAsStream("glossary.tsv")) {
            if (in == null) {
                throw new IllegalStateException("standin/glossary.tsv is not on the class path");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            List<String> header = null;
            Map<String, Map<String, String>> columns = new LinkedHashMap<>();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] cells = line.split("\t", -1);
                if (header == null) {
                    header = new ArrayList<>();
                    for (String cell : cells) {
                        header.add(cell.trim());
                        columns.put(cell.trim(), new LinkedHashMap<>());
                    }
                    continue;
                }
                String key = normalize(cells[0]);
                for (int i = 0; i < header.size() && i < cells.length; i++) {
                    String word = cells[i].trim();
                    if (!word.isEmpty()) {
                        columns.get(header.get(i)).put(key, word);
                    }
                }
            }
            if (header == null) {
                throw new IllegalStateException("standin/glossary.tsv has no header line");
            }
            return new Glossary(columns);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read standin/glossary.tsv", e);
        }
    }

    /** English phrase to the words of one language; empty for a language without a column. */
    public Map<String, String> column(String language) {
        Map<String, String> column = columns.get(baseLanguage(language));
        return column == null ? Collections.emptyMap() : Collections.unmodifiableMap(column);
    }

    /** Translates with the whole glossary. */
    public static String translate(String text, String sourceLanguage, String targetLanguage) {
        Glossary g = get();
        return translate(text, g.column(sourceLanguage), g.column(targetLanguage));
    }

    /**
     * Translates with two columns (English phrase to word), as a model file holds them: the source
     * words are looked up in the source column, their English key in the target column.
     */
    public static String translate(String text, Map<String, String> sourceColumn, Map<String, String> targetColumn) {
        Map<String, String> reverse = new HashMap<>();
        for (Map.Entry<String, String> e : sourceColumn.entrySet()) {
            if (!DROPPED.equals(e.getValue())) {
                reverse.putIfAbsent(normalize(e.getValue()), e.getKey());
            }
        }
        List<int[]> words = new ArrayList<>();
        Matcher m = WORD.matcher(text);
        while (m.find()) {
            words.add(new int[]{m.start(), m.end()});
        }
        StringBuilder out = new StringBuilder();
        int copied = 0;
        int i = 0;
        while (i < words.size()) {
            int found = 0;
            String key = null;
            for (int n = Math.min(LONGEST_PHRASE, words.size() - i); n >= 1 && key == null; n--) {
                if (!joined(text, words, i, n)) {
                    continue;
                }
                String candidate = reverse.get(normalize(text.substring(words.get(i)[0], words.get(i + n - 1)[1])));
                if (candidate != null) {
                    key = candidate;
                    found = n;
                }
            }
            if (key == null) {
                i++;
                continue;
            }
            int start = words.get(i)[0];
            int end = words.get(i + found - 1)[1];
            String target = targetColumn.get(key);
            out.append(text, copied, start);
            if (target == null) {
                out.append(text, start, end);
            } else if (DROPPED.equals(target)) {
                while (end < text.length() && text.charAt(end) == ' ') {
                    end++;
                }
            } else {
                out.append(matchCase(text.substring(start, words.get(i)[1]), target, sentenceStart(text, start)));
            }
            copied = end;
            i += found;
        }
        out.append(text.substring(copied));
        return out.toString();
    }

    /** "es-ES", "es_ES" and "ES" all give "es". */
    public static String baseLanguage(String tag) {
        if (tag == null) {
            return "";
        }
        String t = tag.trim().replace('_', '-');
        int dash = t.indexOf('-');
        return (dash > 0 ? t.substring(0, dash) : t).toLowerCase(Locale.ROOT);
    }

    private static boolean joined(String text, List<int[]> words, int from, int n) {
        for (int j = from; j < from + n - 1; j++) {
            String gap = text.substring(words.get(j)[1], words.get(j + 1)[0]);
            if (!JOINER.matcher(gap).matches()) {
                return false;
            }
        }
        return true;
    }

    private static String normalize(String phrase) {
        StringBuilder b = new StringBuilder();
        Matcher m = WORD.matcher(phrase.replace('\u2019', '\''));
        while (m.find()) {
            if (b.length() > 0) {
                b.append(' ');
            }
            b.append(m.group().toLowerCase(Locale.ROOT));
        }
        return b.toString();
    }

    /** Whether only spaces, opening marks or a sentence's end come before position. */
    private static boolean sentenceStart(String text, int position) {
        for (int i = position - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (c == '.' || c == '!' || c == '?' || c == '\n') {
                return true;
            }
            if (!Character.isWhitespace(c) && c != '"' && c != '\u00bf' && c != '\u00a1' && c != '(') {
                return false;
            }
        }
        return true;
    }

    private static String matchCase(String sourceWord, String target, boolean sentenceStart) {
        if (target.isEmpty()) {
            return target;
        }
        if (sourceWord.codePointCount(0, sourceWord.length()) < 2 && !sentenceStart) {
            // A one-letter word ("I") inside a sentence says nothing about case.
            return target;
        }
        boolean upperFirst = Character.isUpperCase(sourceWord.codePointAt(0));
        boolean allUpper = sourceWord.length() > 1 && sourceWord.equals(sourceWord.toUpperCase(Locale.ROOT))
                && !sourceWord.equals(sourceWord.toLowerCase(Locale.ROOT));
        if (allUpper) {
            return target.toUpperCase(Locale.ROOT);
        }
        if (upperFirst && Character.isLowerCase(target.codePointAt(0))) {
            int first = Character.charCount(target.codePointAt(0));
            return target.substring(0, first).toUpperCase(Locale.ROOT) + target.substring(first);
        }
        return target;
    }
}
