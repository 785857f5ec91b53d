package app.locale;

/**
 * The source of the app's own UI languages (a Koin single held by TranslatorRepository). The ten
 * languages the language screen offers are built by LoadLanguages, so this holds nothing itself.
 */
public final class LocaleLanguages {
}
