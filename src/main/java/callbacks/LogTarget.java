/*
 * Implemented by AiTranslationScreen, which passes itself to TranslationActions.speak to receive
 * these events.
 */
package callbacks;

/** Told when the text-to-speech engine starts and finishes speaking an utterance. */
public interface LogTarget {
    void onSpeakStart();

    void onSpeakDone();
}
