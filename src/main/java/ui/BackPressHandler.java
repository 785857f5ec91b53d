/*
 * One Function1 class serves two roles, chosen by kind. Kind 0 treats its argument as a language
 * tag, records it and logs an analytics event. Any other kind ignores the argument and hands off
 * to the screen's back handling. Both paths return Unit.
 */
package ui;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.TranslationsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.AppLogger;

/**
 * Two callbacks of the translation screen. Kind 0 receives the languages identified in the
 * translated text, one tag at a time ("Und" when identification failed): they are kept in the
 * screen's identifiedLanguages and logged. Kind 5 is the back press (OnBackPressedCallback).
 */
public final class BackPressHandler extends Lambda implements Function1 {
    public final TranslationsScreen screen;
    public final int kind;

    public BackPressHandler(TranslationsScreen screen, int kind) {
        super(1);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String languageTag = (String) obj;
                // Tags are added as they arrive, so a repeated tag is added again.
                this.screen.identifiedLanguages.add(languageTag);
                // Example: the tag "fr" logs the event "translation_identified_language_fr".
                AppLogger.INSTANCE.logEvent("translation_identified_language_" + languageTag);
                return Unit.INSTANCE;
            // Every kind except 0 lands here, not only 5.
            default:
                this.screen.handleBackPress();
                return Unit.INSTANCE;
        }
    }
}
