package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.Map;

import standin.Glossary;
import standin.TranslateModelFiles;

/**
 * Stand-in for ML Kit's Translation (com.google.mlkit:translate is not served). Its Translator
 * translates word for word with the downloaded model files (standin.TranslateModelFiles, made from
 * standin/glossary.tsv), leaving unknown words as they are; a translation whose source or target
 * model is not downloaded fails with an MlKitException. The work is done before the Task is
 * returned; listeners run on the main looper as with the real Tasks.
 */
public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new GlossaryTranslator(options);
    }

    private static final class GlossaryTranslator implements Translator {
        private final TranslatorOptions options;

        GlossaryTranslator(TranslatorOptions options) {
            this.options = options;
        }

        @Override
        public Task<String> translate(String input) {
            if (input == null) {
                return Tasks.forException(new MlKitException("Text to translate is null", MlKitException.INVALID_ARGUMENT));
            }
            try {
                Map<String, String> source = TranslateModelFiles.load(options.getSourceLanguage());
                Map<String, String> target = TranslateModelFiles.load(options.getTargetLanguage());
                if (options.getSourceLanguage().equals(options.getTargetLanguage())) {
                    return Tasks.forResult(input);
                }
                return Tasks.forResult(Glossary.translate(input, source, target));
            } catch (MlKitException e) {
                return Tasks.forException(e);
            } catch (Exception e) {
                return Tasks.forException(new MlKitException(String.valueOf(e.getMessage()), MlKitException.INTERNAL, e));
            }
        }
    }
}
