/*
 * Compares language codes with String.compareTo, which is case-sensitive and orders by UTF-16 code
 * unit, so "de" sorts before "en".
 */
package app.json;

import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.Comparator;

/** Orders downloaded translation models by their language code. */
public final class LanguageCodeComparator implements Comparator<TranslateRemoteModel> {
    public final int kind;

    public LanguageCodeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(TranslateRemoteModel first, TranslateRemoteModel second) {
        return first.getLanguage().compareTo(second.getLanguage());
    }
}
