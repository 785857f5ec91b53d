package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

/**
 * Stand-in for ML Kit's Translator (com.google.mlkit:translate is not served): translates text
 * between the two languages of its options, on the device, once both models are downloaded.
 */
public interface Translator extends Closeable {
    Task<String> translate(String input);

    @Override
    void close();
}
