/*
 * Adapts task and consent callbacks to a single Function1, so one class serves many asynchronous
 * calls. Success passes the task result through unchanged for every action. Failure and
 * cancellation map to fixed strings: "DeleteFailed", "TranslationFailed", "DownloadFailed" or
 * "Und". A consent info update failure invokes the callback with Boolean.TRUE.
 */
package app.ui;

import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HomeScreen;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// action selects which result is passed on to the callback
public final class ResultCallbackListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int action;
    /**
     * Receives the success value, a status string or Boolean.TRUE, so a caller must accept
     * whatever type matches the events it registers for.
     */
    public final Function1 callback;

    public ResultCallbackListener(int i, Function1 callback) {
        this.action = i;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Function1 fragmentBindingInflater = this.callback;
        Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$consentGather");
        fragmentBindingInflater.invoke(Boolean.TRUE);
    }

    @Override
    public final void onCanceled() {
        Function1 fragmentBindingInflater = this.callback;
        Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$result");
        fragmentBindingInflater.invoke("DownloadFailed");
    }

    @Override
    public final void onFailure(Exception exc) {
        // The exception itself is dropped and only action decides the string. Actions 3, 5 and 7
        // have their own strings, and any other action, such as 0, reports "Und".
        int i = this.action;
        Function1 fragmentBindingInflater = this.callback;
        switch (i) {
            case 3:
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$result");
                Intrinsics.checkNotNullParameter(exc, "it");
                fragmentBindingInflater.invoke("DeleteFailed");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$result");
                Intrinsics.checkNotNullParameter(exc, "exception");
                fragmentBindingInflater.invoke("TranslationFailed");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$result");
                Intrinsics.checkNotNullParameter(exc, "it");
                fragmentBindingInflater.invoke("DownloadFailed");
                return;
            default:
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$identifyLanguage");
                Intrinsics.checkNotNullParameter(exc, "it");
                fragmentBindingInflater.invoke("Und");
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every branch forwards obj as it is; they differ only in the parameter name used for the
        // null check, and the default branch skips that check.
        int i = this.action;
        Function1 fragmentBindingInflater = this.callback;
        switch (i) {
            case 0:
                int i2 = HomeScreen.DEFAULT_VALUE;
                // checkNotNullParameter throws if callback is null, so a null callback fails here
                // before invoke is reached.
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(fragmentBindingInflater, "$tmp0");
                fragmentBindingInflater.invoke(obj);
                return;
            default:
                fragmentBindingInflater.invoke(obj);
                return;
        }
    }
}
