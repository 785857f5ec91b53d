/*
 * Lets the phrases list hand a shown translation back to be spoken.
 */
package ui.adapter;

/** The screen a phrases ResultBinder serves (PhrasesFragment): it speaks a translated phrase. */
public interface PhrasesHost {
    void speakPhrase(String text);
}
