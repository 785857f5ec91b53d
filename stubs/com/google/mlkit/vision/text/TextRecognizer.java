package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

/**
 * Stand-in for ML Kit's TextRecognizer (com.google.mlkit:text-recognition runs native code that
 * cannot run on the JVM).
 */
public interface TextRecognizer {
    /**
     * Unlike ML Kit's TextRecognizer, no close is declared here.
     */
    Task<Text> process(InputImage image);
}
