/*
 * Turns the status strings of a model download or delete into langStatus updates for one language
 * through TranslatorViewModel.updateModelStatus. The mode picked at construction decides how
 * invoke reads each string: 0 handles delete results, and any other value handles download
 * results. Strings that neither branch matches are ignored, leaving the stored status as it was.
 */
package app.translate.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelStatusCallback extends Lambda implements Function1 {
    public final String langCode;
    public final int mode;
    public final TranslatorViewModel viewModel;

    public ModelStatusCallback(TranslatorViewModel viewModel, String langCode, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
        this.langCode = langCode;
    }


    // -------------------- Delete model status --------------------
    private void deleteModelStatus(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, "DeleteSuccess")) {
            // Update the specific viewModel with the langCode it was initialized with
            viewModel.updateModelStatus(0, langCode);
        }
    }

    // -------------------- Download model status --------------------
    private void downloadModelStatus(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, "DownloadSuccess")) {
            // Example: downloadLanguage builds this with mode 1, so "DownloadSuccess" stores
            // status 1 for the language and "DownloadFailed" stores 0.
            viewModel.updateModelStatus(1, langCode);
        }
        if (Intrinsics.areEqual(it, "DownloadFailed")) {
            viewModel.updateModelStatus(0, langCode);
        }
    }

    public final void handleStatus(String it) {
        switch (mode) {
            case 0:
                deleteModelStatus(it);
                return;
            default:
                downloadModelStatus(it);
                return;
        }
    }

    // -------------------- Lambda invoke --------------------
    @Override
    public final Object invoke(Object p) {
        // The argument must be a String. Anything else throws ClassCastException here, and null
        // throws in the parameter check.
        handleStatus((String) p);
        return Unit.INSTANCE;
    }
}
