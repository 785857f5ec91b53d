package com.google.mlkit.vision.text;

/**
 * Stand-in for ML Kit's TextRecognizerOptionsInterface (com.google.mlkit:text-recognition runs
 * native code that cannot run on the JVM): the options of a script's recognizer.
 */
public interface TextRecognizerOptionsInterface {
    /** The Tesseract language data that reads this script ("eng" for Latin). */
    String getTesseractLanguage();
}
