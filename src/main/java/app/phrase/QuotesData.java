/*
 * Every holder of the single reaches the quotes through this one mutable list, so entries added to
 * it are seen by all of them.
 */
package app.phrase;

import com.pelrebex.offline.transaltor.all.languagetranslator.data.QuotesModel;

import java.util.ArrayList;

/**
 * Holder of the quotes list (a Koin single). It starts empty; TranslatorRepository fills this same
 * list with the 32 quotes when it is built and keeps a reference to it.
 */
public final class QuotesData {
    public final ArrayList<QuotesModel> quotes = new ArrayList<>();
}
