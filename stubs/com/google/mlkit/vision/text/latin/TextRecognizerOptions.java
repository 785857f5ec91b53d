package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/**
 * Stand-in for ML Kit's Latin TextRecognizerOptions (com.google.mlkit:text-recognition runs native
 * code that cannot run on the JVM): Latin script, read by Tesseract's English data.
 */
public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new Builder().build();

    private TextRecognizerOptions() {
    }

    /**
     * This method is not part of ML Kit's options; the stub's recognizer reads it to choose
     * Tesseract's English data.
     */
    @Override
    public String getTesseractLanguage() {
        return "eng";
    }

    public static class Builder {
        public TextRecognizerOptions build() {
            return new TextRecognizerOptions();
        }
    }
}
