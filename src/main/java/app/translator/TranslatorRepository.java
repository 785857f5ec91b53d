/*
 * Gathers the language, translation, phrase, preference and quote sources into one object, all
 * fixed at construction. The constructor checks every argument for null, takes the language list
 * from the catalog, and refills the QuotesData list in place with a fixed set of quotes. Because
 * that list is cleared and filled rather than replaced, the quotes field and quotesData.quotes
 * refer to one list, and a later change through either is seen by both.
 */
package app.translator;

import app.locale.LocaleLanguages;

import app.json.LanguageCatalog;
import app.json.NestedJsonJoiner;
import app.json.OfflineTranslator;

import com.pelrebex.offline.transaltor.all.languagetranslator.data.QuotesModel;

import app.dao.LocalDbDao;

import app.util.PreferenceStore;

import app.phrase.PhraseCatalog;
import app.phrase.QuotesData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Random;

public final class TranslatorRepository {
    public final LocalDbDao languageDAO;
    public final LocaleLanguages localeLanguages;
    /**
     * Taken once from supportedLanguages.getLanguages() in the constructor, while the catalog
     * itself is kept in supportedLanguages.
     */
    public final ArrayList languageList;
    public final OfflineTranslator offlineTranslator;
    public final NestedJsonJoiner onlineTranslator;
    public final PhraseCatalog phrasesData;
    /**
     * The same list object held by the QuotesData passed in, holding the 32 quotes added by the
     * constructor unless changed later.
     */
    public final ArrayList quotes;
    public final Random random;
    public final LanguageCatalog supportedLanguages;
    /**
     * Filled from the constructor's tinyDB parameter, which is why the null check names tinyDB
     * rather than preferences.
     */
    public final PreferenceStore preferences;

    /**
     * Each checkNotNullParameter call throws on a null argument and names it, so with several
     * nulls only the first in this order is reported and no field is assigned.
     */
    public TranslatorRepository(LocalDbDao languageDAO, LanguageCatalog supportedLanguages, PreferenceStore tinyDB, OfflineTranslator offlineTranslator, NestedJsonJoiner onlineTranslator, PhraseCatalog phrasesData, QuotesData quotesData, LocaleLanguages localeLanguages) {
        Intrinsics.checkNotNullParameter(languageDAO, "languageDAO");
        Intrinsics.checkNotNullParameter(supportedLanguages, "supportedLanguages");
        Intrinsics.checkNotNullParameter(tinyDB, "tinyDB");
        Intrinsics.checkNotNullParameter(offlineTranslator, "offlineTranslator");
        Intrinsics.checkNotNullParameter(onlineTranslator, "onlineTranslator");
        Intrinsics.checkNotNullParameter(phrasesData, "phrasesData");
        Intrinsics.checkNotNullParameter(quotesData, "quotesData");
        Intrinsics.checkNotNullParameter(localeLanguages, "localeLanguages");
        this.languageDAO = languageDAO;
        this.supportedLanguages = supportedLanguages;
        this.preferences = tinyDB;
        this.offlineTranslator = offlineTranslator;
        this.onlineTranslator = onlineTranslator;
        this.phrasesData = phrasesData;
        this.localeLanguages = localeLanguages;
        this.languageList = supportedLanguages.getLanguages();
        // Works on the list that quotesData already holds; the steps below change that object
        // directly rather than building a new list.
        ArrayList arrayList = quotesData.quotes;
        // Clearing first makes construction repeatable: a second repository built on the same
        // QuotesData replaces the quotes instead of appending another 32, which would leave 64
        // entries.
        arrayList.clear();
        // Each entry pairs quote text with its author, and insertion order fixes the index, from 0
        // here to 31 at the last add.
        arrayList.add(new QuotesModel("Real leaders must be ready to sacrifice all for the freedom of their people.", "Nelson Mandela"));
        arrayList.add(new QuotesModel("The only way to do great work is to love what you do.", "Steve Jobs"));
        arrayList.add(new QuotesModel("The best way to predict the future is to create it.", "Peter Drucker"));
        arrayList.add(new QuotesModel("The journey of a thousand miles begins with one step.", "Lao Tzu"));
        arrayList.add(new QuotesModel("The only thing we have to fear is fear itself.", "Franklin D. Roosevelt"));
        arrayList.add(new QuotesModel("The unexamined life is not worth living.", "Socrates"));
        // Uses an escaped typographic apostrophe, while the other entries use the plain ASCII one.
        arrayList.add(new QuotesModel("If opportunity doesn\u2019t knock, build a door.", "Milton Berle"));
        arrayList.add(new QuotesModel("The only true wisdom is in knowing you know nothing.", "Socrates"));
        arrayList.add(new QuotesModel("May your choices reflect your hopes, not your fears.", "Nelson Mandela"));
        arrayList.add(new QuotesModel("Success is not final, failure is not fatal: It is the courage to continue that counts.", "Winston Churchill"));
        arrayList.add(new QuotesModel("Life is what happens when you're busy making other plans.", "John Lennon"));
        arrayList.add(new QuotesModel("I am the master of my fate: I am the captain of my soul.", "William Ernest Henley"));
        arrayList.add(new QuotesModel("In the middle of every difficulty lies opportunity.", "Albert Einstein"));
        arrayList.add(new QuotesModel("I came, I saw, I conquered.", "Julius Caesar"));
        arrayList.add(new QuotesModel("Life has no limitations, except the ones you make.", "Les Brown"));
        arrayList.add(new QuotesModel("Either you run the day, or the day runs you.", "Jim Rohn"));
        arrayList.add(new QuotesModel("Change your thoughts and you change your world.", "Norman Vincent"));
        arrayList.add(new QuotesModel("The greatest glory in living lies not in never falling, but in rising every time we fall.", "Nelson Mandela"));
        arrayList.add(new QuotesModel("In the end, we will remember not the words of our enemies, but the silence of our friends.", "Martin Luther King Jr"));
        arrayList.add(new QuotesModel("In the middle of every difficulty lies opportunity.", "Albert Einstein"));
        arrayList.add(new QuotesModel("The only limit to our realization of tomorrow will be our doubts of today.", "Franklin D. Roosevelt"));
        arrayList.add(new QuotesModel("The only constant in life is change.", "Heraclitus"));
        arrayList.add(new QuotesModel("I have nothing to declare except my genius.", "Oscar Wilde"));
        arrayList.add(new QuotesModel("A good head and a good heart are always a formidable combination.", "Nelson Mandela"));
        arrayList.add(new QuotesModel("Money won't create success, the freedom to make it will.", "Nelson Mandela"));
        arrayList.add(new QuotesModel("Do not judge me by my successes, judge me by how many times I fell down and got back up again.", "Nelson Mandela"));
        arrayList.add(new QuotesModel("Education is the most powerful weapon which you can use to change the world.", "Nelson Mandela"));
        arrayList.add(new QuotesModel("The bad news is time flies. The good news is you're the pilot.", "Michael Altshuler"));
        arrayList.add(new QuotesModel("Keep your face always toward the sunshine, and shadows will fall behind you.", "Walt Whitman"));
        arrayList.add(new QuotesModel("You define your own life. Don't let other people write your script.", "Oprah Winfrey"));
        arrayList.add(new QuotesModel("You don't always need a plan. Sometimes you just need to breathe, trust, let go and see what happens.", "Mandy Hale"));
        arrayList.add(new QuotesModel("You must find the place inside yourself where nothing is impossible", "Deepak Chopra"));
        this.quotes = arrayList;
        // A fresh Random with no fixed seed, so its draws differ between runs and between
        // repository instances.
        this.random = new Random();
    }
}
