package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for ML Kit's Translator (com.google.mlkit:translate is not served): translates text
 * between the two languages of its options, on the device, once both models are downloaded.
 */
public interface Translator {
    /**
     * Unlike ML Kit's Translator, no downloadModelIfNeeded or close is declared here.
     */
    Task<String> translate(String input);
}
