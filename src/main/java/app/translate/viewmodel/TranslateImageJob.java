/*
 * Starts on-device text recognition on a bitmap and reports the outcome through the camera
 * callback. invokeSuspend only submits the ML Kit task and attaches two listeners, so it returns
 * before recognition has finished. Later one of the listeners calls the callback, either with the
 * recognised text or with the fixed string "Failed".
 */
package app.translate.viewmodel;

import android.graphics.Bitmap;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import app.ui.CameraCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Recognises the text in a picture. The camera callback gets the text, or "Failed" when the
 * recognition fails or finds no text; the task's listeners run on the main thread.
 */
public final class TranslateImageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final TranslatorViewModel viewModel;
    public final CameraCallback callback;

    public TranslateImageJob(Bitmap bitmap, TranslatorViewModel viewModel, CameraCallback callback, Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new TranslateImageJob(this.bitmap, this.viewModel, this.callback, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((TranslateImageJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Rotation 0 is passed to fromBitmap, so the bitmap is read as it stands and must already
        // be upright for its text to be found.
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                .process(InputImage.fromBitmap(this.bitmap, 0))
                .addOnSuccessListener(text -> this.callback.invoke(blankAsFailed(((Text) text).getText())))
                .addOnFailureListener(e -> this.callback.invoke("Failed"));
        return Unit.INSTANCE;
    }

    /**
     * Text made only of whitespace, such as "  \n", counts as no text and becomes "Failed". Any
     * other text is passed on untrimmed.
     */
    private static String blankAsFailed(String text) {
        return text.trim().isEmpty() ? "Failed" : text;
    }
}
