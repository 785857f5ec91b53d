package app.json;

import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.Comparator;

/** Orders downloaded translation models by their language code. */
public final class LanguageFilter implements Comparator<TranslateRemoteModel> {
    public final int kind;

    public LanguageFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(TranslateRemoteModel first, TranslateRemoteModel second) {
        return first.getLanguage().compareTo(second.getLanguage());
    }
}
