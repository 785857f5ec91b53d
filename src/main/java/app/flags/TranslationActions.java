/*
 * Keeps one shared TextToSpeech engine in static fields and builds a new one when a different
 * application context asks. speak first stops whatever is playing. It then speaks at once if the
 * engine is ready, or else leaves the utterance in pending for the engine's init callback to run.
 * Progress events from the engine are posted to the main looper. finished clears listener before
 * posting, so each target gets at most one onSpeakDone per speak.
 */
package app.flags;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

import callbacks.LogTarget;

/**
 * Speaks texts through the platform text-to-speech engine, one utterance at a time, and tells the
 * screen that asked when speaking starts and ends (on the main thread).
 */
public final class TranslationActions {
    private static TextToSpeech engine;
    private static Context engineContext;
    /**
     * Becomes true only once init has reported SUCCESS; until then speak leaves its utterance in
     * pending.
     */
    private static boolean ready;
    /**
     * Holds at most one waiting utterance: a newer speak replaces it and stop clears it.
     */
    private static Runnable pending;
    /**
     * Holds the target of the current speak; finished clears it so its done event is posted only
     * once.
     */
    private static LogTarget listener;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private TranslationActions() {
    }

    public static void speak(Activity activity, String text, String langCode, LogTarget target) {
        // Stopping first ends the previous target's speech with onSpeakDone before the new target
        // is stored.
        stop();
        listener = target;
        Runnable utterance = () -> {
            engine.setLanguage(Locale.forLanguageTag(langCode));
            // QUEUE_FLUSH drops anything still queued. The current time in milliseconds is the
            // utterance id, so calls made a millisecond or more apart get different ids.
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(System.currentTimeMillis()));
        };
        // The application contexts are compared by identity; a different context builds a new
        // engine, and ready is reset so the new one must finish init.
        if (engine == null || engineContext != activity.getApplicationContext()) {
            pending = utterance;
            ready = false;
            engineContext = activity.getApplicationContext();
            // The init listener runs pending only on SUCCESS and clears it either way.
            engine = new TextToSpeech(engineContext, status -> {
                ready = status == TextToSpeech.SUCCESS;
                if (ready && pending != null) {
                    pending.run();
                }
                pending = null;
            });
            engine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    LogTarget target = listener;
                    if (target != null) {
                        // Posted to the main looper because the engine calls progress listeners on
                        // a background thread.
                        main.post(target::onSpeakStart);
                    }
                }

                @Override
                public void onDone(String utteranceId) {
                    finished();
                }

                @Override
                public void onError(String utteranceId) {
                    finished();
                }
            });
        } else if (ready) {
            utterance.run();
        } else {
            // The engine is still initializing, so the utterance waits here and the init callback
            // runs it.
            pending = utterance;
        }
    }

    /** Stops speaking; the screen that was told of the start is told of the end. */
    public static void stop() {
        pending = null;
        // engine.stop is called only after init has succeeded.
        if (engine != null && ready) {
            engine.stop();
        }
        finished();
    }

    private static void finished() {
        LogTarget target = listener;
        // Cleared before posting, so a later onDone, onError or stop finds null and posts nothing
        // more.
        listener = null;
        if (target != null) {
            main.post(target::onSpeakDone);
        }
    }
}
