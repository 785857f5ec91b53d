/*
 * Filters the repository's full phrase list by category id in one pass, keeping the list order.
 * The result is published through postValue, so observers receive it on the main thread. A
 * category with no matching phrases posts an empty list rather than nothing.
 */
package app.translate.viewmodel;

import com.pelrebex.offline.transaltor.all.languagetranslator.data.Phrase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads the phrases of one phrasebook category (PhraseCatalog) into
 * TranslatorViewModel.categoryPhrases, for PhrasesFragment. Run off the main thread
 * (app.dialog.ClickListener kind 3), hence postValue.
 */
public final class CategoryLoadBlock implements Function0<Unit> {
    public final TranslatorViewModel viewModel;
    public final int categoryId;

    public CategoryLoadBlock(TranslatorViewModel viewModel, int categoryId) {
        this.viewModel = viewModel;
        this.categoryId = categoryId;
    }

    @Override
    public Unit invoke() {
        ArrayList<Phrase> phrases = new ArrayList<>();
        for (Object item : viewModel.repository.phrasesData.phrases) {
            // Each element is cast to Phrase, so the source list must hold only Phrase objects.
            Phrase phrase = (Phrase) item;
            if (phrase.getCategoryId() == categoryId) {
                phrases.add(phrase);
            }
        }
        viewModel.categoryPhrases.postValue(phrases);
        return Unit.INSTANCE;
    }
}
